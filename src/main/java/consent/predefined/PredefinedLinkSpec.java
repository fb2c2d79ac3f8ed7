package consent.predefined;

/**
 * The link specification a LinkViewModel is opened with; the view model only keeps it.
 */
public final class PredefinedLinkSpec {
}

package consent.ui;

/**
 * Empty holder type, reachable through ImageResult.Companion.
 */
public final class ImageResultCompanion {
}

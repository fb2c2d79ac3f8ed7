package consent.ui;

/**
 * Styling shared by both layers; BannerSettings only carries it.
 */
public final class GeneralStyleSettings {
}

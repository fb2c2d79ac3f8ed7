package consent.ui;

/**
 * Empty holder type, reachable through ImageUrl.Companion.
 */
public final class ImageUrlCompanion {
}

package consent.layout;

/**
 * Base of the banner layouts: LayoutSheet, LayoutFlat and Popup.
 */
public abstract class BannerLayout {
}

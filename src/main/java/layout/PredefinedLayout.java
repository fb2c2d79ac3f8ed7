package layout;

/**
 * The layouts a predefined banner can take.
 */
public enum PredefinedLayout {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER
}

/*
 * Lists the banner layouts, which BannerLauncher maps to a window size and gravity.
 */
package app.layout;

public enum LayoutType {
    SHEET, FULL, POPUP_BOTTOM, POPUP_CENTER
}

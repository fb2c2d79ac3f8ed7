/*
 * Four layout variant constants with no behaviour of their own.
 */
package consent.predefined;

public enum UiVariant {
    SHEET, FULL, POPUP_BOTTOM, POPUP_CENTER
}

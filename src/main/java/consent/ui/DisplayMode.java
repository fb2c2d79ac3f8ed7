/*
 * Four display options for links; the constants carry no behaviour.
 */
package consent.ui;

/**
 * Where the links are shown: both layers, one of them, or nowhere.
 */
public enum DisplayMode {
    ALL,
    FIRST_LAYER_ONLY,
    SECOND_LAYER_ONLY,
    HIDDEN
}

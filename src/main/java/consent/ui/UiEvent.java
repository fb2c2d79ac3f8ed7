/*
 * Names the UI actions that are reported as analytics events.
 */
package consent.ui;

/**
 * UI events reported to the analytics tracker.
 */
public enum UiEvent {
    MORE_INFORMATION_LINK,
    CCPA_TOGGLES_ON,
    CCPA_TOGGLES_OFF
}

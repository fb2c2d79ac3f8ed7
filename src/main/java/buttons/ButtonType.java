/*
 * ButtonModelFactory also maps these by name from the settings.
 */
package buttons;

/**
 * First-layer button types. ActionRunner kind 16 acts on the ordinal, so keep the order.
 */
public enum ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    SAVE,
    MORE,
    OK
}

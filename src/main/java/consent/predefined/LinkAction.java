/*
 * New constants appended after NONE leave existing ordinals unchanged.
 */
package consent.predefined;

/**
 * Actions of the first-layer links. LinkViewModel.handleAction acts on the ordinal, so keep the order.
 */
public enum LinkAction {
    ACCEPT_ALL,
    DENY_ALL,
    MORE_INFORMATION,
    NONE
}

package consent.ui;

import o4.B3_2;

/**
 * Declaration order fixes the ordinals, so reordering changes any lookup that relies on ordinals.
 */
public enum ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE;

    /**
     * Entries are built once from values() and follow declaration order.
     */
    private static final mb.a_2 $ENTRIES = B3_2.a(values());
}

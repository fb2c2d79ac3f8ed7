/*
 * Four kinds of banner button, with a cached entries list.
 */
package consent.ui;

import kotlin.enums.EnumEntriesKt;

public enum ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE;

    /**
     * Entries list built once from values() when the enum class initializes.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

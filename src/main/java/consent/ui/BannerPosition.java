/*
 * Enum with two constants, BOTTOM and CENTER, plus a Kotlin entries list.
 */
package consent.ui;

import kotlin.enums.EnumEntriesKt;

public enum BannerPosition
{
    BOTTOM,
    CENTER;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BannerPosition() {}
}

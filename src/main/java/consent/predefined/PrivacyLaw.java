/*
 * Lists five privacy-law identifiers, with an entries view built once at class load.
 */
package consent.predefined;

import kotlin.enums.EnumEntriesKt;

public enum PrivacyLaw {
    CPRA,
    VCDPA,
    CPA,
    CTDPA,
    UCPA;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

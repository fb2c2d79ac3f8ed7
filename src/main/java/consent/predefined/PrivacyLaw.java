package consent.predefined;

import o4.B3_2;

/**
 * Declaration order fixes ordinal() and values() order, so do not reorder the constants.
 */
public enum PrivacyLaw {
    CPRA,
    VCDPA,
    CPA,
    CTDPA,
    UCPA;

    private static final mb.a_2 $ENTRIES = B3_2.a(values());
}

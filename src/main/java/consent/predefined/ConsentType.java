package consent.predefined;

import o4.B3_2;

/**
 * Each constant keeps a fixed lowercase text form that is set at construction.
 */
public enum ConsentType {
    EXPLICIT("explicit"),
    IMPLICIT("implicit");

    private static final mb.a_2 $ENTRIES = B3_2.a(values());
    public static final ConsentTypeCompanion Companion = new ConsentTypeCompanion();
    private final String text;

    ConsentType(String text) {
        this.text = text;
    }
}

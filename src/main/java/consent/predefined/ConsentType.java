/*
 * Enumerates two consent kinds, each carrying a lowercase text form, with an entries view and a
 * companion object created once at class load.
 */
package consent.predefined;

import kotlin.enums.EnumEntriesKt;

public enum ConsentType {
    EXPLICIT("explicit"),
    IMPLICIT("implicit");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ConsentTypeCompanion Companion = new ConsentTypeCompanion();
    private final String text;

    ConsentType(String text) {
        this.text = text;
    }
}

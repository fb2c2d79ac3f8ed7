/*
 * Enum with four constants, ACCEPT_ALL, DENY_ALL, GRANULAR and NO_INTERACTION, plus a Kotlin
 * entries list.
 */
package consent.ui;

import kotlin.enums.EnumEntriesKt;

public enum UserInteractionType
{
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    UserInteractionType() {}
}

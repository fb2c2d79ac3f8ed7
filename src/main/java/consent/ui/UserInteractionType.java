package consent.ui;

import o4.B3_2;

/**
 * Ordinals here are mapped to case numbers 1 to 4 in SwitchMapHolder.
 */
public enum UserInteractionType
{
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION;

    private static final mb.a_2 $ENTRIES = B3_2.a(values());

    UserInteractionType() {}
}

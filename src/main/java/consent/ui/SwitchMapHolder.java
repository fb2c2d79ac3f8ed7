/*
 * Maps each InteractionChoice ordinal to a fixed case number: ACCEPT_ALL 1, DENY_ALL 2, GRANULAR 3
 * and NO_INTERACTION 4. Any other constant is left at 0. A second table built the same way for
 * UserInteractionType is filled during static setup.
 */
package consent.ui;

import interaction.InteractionChoice;

public abstract class SwitchMapHolder
{
    public static final int[] $SwitchMap$interaction$InteractionChoice;

    static {
        // Sized by the enum's constant count, so every ordinal is a valid index and unmapped slots
        // stay 0.
        int[] choiceMap = new int[InteractionChoice.values().length];

        try {
            // A NoSuchFieldError, from a constant absent at run time, is swallowed and leaves that
            // slot 0.
            choiceMap[InteractionChoice.ACCEPT_ALL.ordinal()] = 1;
        } catch(NoSuchFieldError e) {}

        try {
            choiceMap[InteractionChoice.DENY_ALL.ordinal()] = 2;
        } catch(NoSuchFieldError e) {}

        try {
            choiceMap[InteractionChoice.GRANULAR.ordinal()] = 3;
        } catch(NoSuchFieldError e) {}

        try {
            choiceMap[InteractionChoice.NO_INTERACTION.ordinal()] = 4;
        } catch(NoSuchFieldError e) {}

        $SwitchMap$interaction$InteractionChoice = choiceMap;

        // This map is filled but never stored.
        int[] interactionTypeMap = new int[UserInteractionType.values().length];

        // Same numbering, 1 to 4, from ACCEPT_ALL through NO_INTERACTION.
        try {
            interactionTypeMap[UserInteractionType.ACCEPT_ALL.ordinal()] = 1;
        } catch(NoSuchFieldError e) {}

        try {
            interactionTypeMap[UserInteractionType.DENY_ALL.ordinal()] = 2;
        } catch(NoSuchFieldError e) {}

        try {
            interactionTypeMap[UserInteractionType.GRANULAR.ordinal()] = 3;
        } catch(NoSuchFieldError e) {}

        try {
            interactionTypeMap[UserInteractionType.NO_INTERACTION.ordinal()] = 4;
        } catch(NoSuchFieldError e) {}

    }
}

/*
 * Pairs a card with its switch value and forwards switch flips to the toggle mediator under the
 * card's switch id.
 */
package cards;

import consent.predefined.PredefinedUICard;

import toggle.ToggleMediator;

/**
 * A card as the first layer lists it, with its switch value (null without a switch).
 */
public final class LinkItems {
    public final PredefinedUICard card;
    public final Boolean checked;
    public final ToggleMediator toggleMediator;

    public LinkItems(PredefinedUICard card, Boolean checked, ToggleMediator toggleMediator) {
        this.card = card;
        this.checked = checked;
        this.toggleMediator = toggleMediator;
    }

    /**
     * Static factory equal to the constructor.
     */
    public static LinkItems create(PredefinedUICard card, Boolean checked, ToggleMediator toggleMediator) {
        return new LinkItems(card, checked, toggleMediator);
    }

    /**
     * The user flipped the card's switch.
     */
    public final void toggle(boolean value) {
        // Uses the card's switch settings, so it applies only to cards that have a switch; checked
        // keeps the value it was created with.
        this.toggleMediator.update(this.card.switchSettings.id, value);
    }
}

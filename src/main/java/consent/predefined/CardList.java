/*
 * Wraps a list of cards as one kind of card-section content, keeping the list reference as given.
 */
package consent.predefined;

import java.util.List;

public final class CardList implements CardSectionContent {
    public final List<PredefinedUICard> cards;

    public CardList(List<PredefinedUICard> list) {
        this.cards = list;
    }
}

package consent.predefined;

/**
 * An entry of a card section: a single card, or a CardList of cards.
 */
public interface CardSectionContent {
}

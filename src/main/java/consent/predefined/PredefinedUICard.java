/*
 * Immutable card data with an id, a title and optional toggle settings, handed to views as a
 * CardSectionContent.
 */
package consent.predefined;

/**
 * One card of a section; a null switchSettings means the card has no toggle.
 */
public final class PredefinedUICard implements CardSectionContent {
    public final String id;
    public final String title;
    public final SwitchSettings switchSettings;

    public PredefinedUICard(String id, String title, SwitchSettings switchSettings) {
        this.id = id;
        this.title = title;
        this.switchSettings = switchSettings;
    }
}

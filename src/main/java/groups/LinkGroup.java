/*
 * Immutable titled section made of a list of cards and optional controller ID settings. The list
 * is kept as given, not copied.
 */
package groups;

import cards.LinkItems;

import consent.predefined.ControllerIDSettings;

import java.util.List;

/**
 * One titled section of cards.
 */
public final class LinkGroup {
    public final String title;
    public final List<LinkItems> items;
    public final ControllerIDSettings controllerID;

    public LinkGroup(String title, List<LinkItems> items, ControllerIDSettings controllerID) {
        this.title = title;
        this.items = items;
        this.controllerID = controllerID;
    }
}

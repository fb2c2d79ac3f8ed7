/*
 * A section of card content with an optional title and optional controller ID, compared, hashed
 * and printed by value. The two-argument constructor delegates to the full one with no controller
 * ID, and every field is stored as passed.
 */
package consent.predefined;

import java.util.List;

import app.db.Helpers;

public final class PredefinedUICardSection {
    public final List<CardSectionContent> cards;
    public final ControllerIDSettings controllerID;
    public final String title;

    public PredefinedUICardSection(String title, List<? extends CardSectionContent> cards) {
        this(title, cards, null);
    }

    /**
     * Takes a raw List, so element types are not checked here, and none of the three arguments is
     * null-checked.
     */
    public PredefinedUICardSection(String title, List cards, ControllerIDSettings controllerID) {
        this.title = title;
        this.cards = cards;
        this.controllerID = controllerID;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredefinedUICardSection)) {
            return false;
        }
        PredefinedUICardSection predefinedUICardSection = (PredefinedUICardSection) obj;
        // Title, cards and controller ID must all match, where list equality compares elements in
        // order and nulls match nulls.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, predefinedUICardSection.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.cards, predefinedUICardSection.cards) && kotlin.jvm.internal.Intrinsics.areEqual(this.controllerID, predefinedUICardSection.controllerID)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.title;
        // A null title contributes 0; the title hash is multiplied by 31 before the cards are
        // mixed in.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<CardSectionContent> list = this.cards;
        // Helpers.hashListWithSeed receives the scaled title hash, the multiplier 31 and the list,
        // and its result becomes the running hash.
        int hashCodeHashListWithSeed = Helpers.hashListWithSeed(hashCode, 31, list);
        ControllerIDSettings controllerIDSettings = this.controllerID;
        // A null controller ID adds 0; for example, a running hash of 100 and a controller hash of
        // 7 give 107.
        return hashCodeHashListWithSeed + (controllerIDSettings != null ? controllerIDSettings.hashCode() : 0);
    }

    public final String toString() {
        return "PredefinedUICardUISection(title=" + this.title + ", cards=" + this.cards + ", controllerID=" + this.controllerID + ')';
    }
}

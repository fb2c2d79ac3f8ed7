/*
 * Keeps one mutable list of disclosures, which bindDisclosures overwrites with the given list's
 * contents.
 */
package disclosures;

import java.util.ArrayList;
import java.util.List;

/** Holds the disclosures shown for one service; binding replaces the previous ones. */
public final class DisclosuresPresenter {
    public final ArrayList disclosures = new ArrayList();

    public static void bindDisclosures(DisclosuresPresenter presenter, List disclosures) {
        // Cleared first so that entries from a previous binding don't remain. A null list throws,
        // but only after the clear.
        presenter.disclosures.clear();
        presenter.disclosures.addAll(disclosures);
    }
}

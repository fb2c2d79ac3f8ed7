/*
 * Immutable holder of the first layer's footer settings, set once in the constructor.
 * defaultEnabled is boxed, so it can be null. Both lists of button rows are kept by reference, not
 * copied, so changes made by the caller show through here.
 */
package footer;

import consent.predefined.PredefinedLinkReference;

import java.util.ArrayList;
import java.util.List;

/**
 * The first layer's footer: the optional toggle reference with its initial value, and the button
 * rows (each a list of consent.ui.ButtonSettings) for the expanded and collapsed forms.
 */
public final class PredefinedUIFooter {
    public final PredefinedLinkReference reference;
    public final Boolean defaultEnabled;
    public final List<List> expandedLinks;
    public final ArrayList<List> collapsedLinks;

    public PredefinedUIFooter(PredefinedLinkReference reference, Boolean defaultEnabled, List<List> expandedLinks, ArrayList<List> collapsedLinks) {
        this.reference = reference;
        this.defaultEnabled = defaultEnabled;
        this.expandedLinks = expandedLinks;
        this.collapsedLinks = collapsedLinks;
    }
}

/*
 * An immutable pair of a toggle label and its starting state; the Boolean may be null, so unboxing
 * it without a check would throw.
 */
package ui.links;

/**
 * The footer toggle: its label and initial value.
 */
public final class LinkReference {
    public final String label;
    public final Boolean defaultEnabled;

    public LinkReference(String label, Boolean defaultEnabled) {
        this.label = label;
        this.defaultEnabled = defaultEnabled;
    }
}

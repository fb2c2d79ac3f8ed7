/*
 * Immutable holder of one label string.
 */
package consent.predefined;

/**
 * The footer's toggle reference: the label shown beside it.
 */
public final class PredefinedLinkReference {
    public final String label;

    public PredefinedLinkReference(String label) {
        this.label = label;
    }
}

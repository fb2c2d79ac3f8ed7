/*
 * Immutable link entry: label, URL and the LinkType that says what it opens.
 */
package consent.predefined;

/**
 * A link shown in the first-layer message.
 */
public final class PredefinedItem {
    public final String label;
    public final String url;
    public final LinkType type;

    public PredefinedItem(String label, String url, LinkType type) {
        this.label = label;
        this.url = url;
        this.type = type;
    }
}

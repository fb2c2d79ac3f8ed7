/*
 * Carries the title text bound to a layer view's content.
 */
package layer;

/** The body of a layer: its title text. */
public final class LayerContent {
    public final String title;

    public LayerContent(String title) {
        this.title = title;
    }
}

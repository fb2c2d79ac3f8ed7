/*
 * Holds the title text a layer header shows, fixed at construction.
 */
package header;

public final class HeaderModel {
    public final String title;

    public HeaderModel(String title) {
        this.title = title;
    }
}

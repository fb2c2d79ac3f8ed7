/*
 * Carries the id of one selected item.
 */
package models;

public final class SelectedItem {
    public final String id;

    public SelectedItem(String id) {
        this.id = id;
    }
}

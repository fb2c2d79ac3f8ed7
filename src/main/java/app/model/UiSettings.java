/*
 * Immutable wrapper around the Appearance that carries the banner layout.
 */
package app.model;

public final class UiSettings {
    public final Appearance appearance;

    public UiSettings(Appearance appearance) {
        this.appearance = appearance;
    }
}

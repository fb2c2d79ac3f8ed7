/*
 * Immutable holder of the banner layout type the UI is built with.
 */
package app.model;

import app.layout.LayoutType;

public final class Appearance {
    public final LayoutType layout;

    public Appearance(LayoutType layout) {
        this.layout = layout;
    }
}

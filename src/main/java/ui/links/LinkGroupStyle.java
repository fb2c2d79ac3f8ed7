/*
 * An immutable holder for a title string and its optional display style: typeface, text size,
 * color and alignment. Each style field is an object or boxed type, so null is possible, and a
 * reader must check it before applying it.
 */
package ui.links;

import android.graphics.Typeface;

import consent.ui.Alignment;

/**
 * The first-layer title with its style; any style field may be null.
 */
public final class LinkGroupStyle {
    public final String title;
    public final Typeface font;
    public final Float textSize;
    public final Integer color;
    public final Alignment alignment;

    public LinkGroupStyle(String title, Typeface font, Float textSize, Integer color, Alignment alignment) {
        this.title = title;
        this.font = font;
        this.textSize = textSize;
        this.color = color;
        this.alignment = alignment;
    }
}

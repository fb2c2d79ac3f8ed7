/*
 * An immutable holder for a text and its optional styling, with every style value an object or
 * boxed type that may be null. All fields are public and final and are set once in the
 * constructor. Its argument order puts alignment before the two color values, unlike
 * LinkGroupStyle's constructor.
 */
package ui.links;

import android.graphics.Typeface;

import consent.ui.Alignment;

/**
 * A first-layer text with its style; any style field may be null.
 */
public final class LinkStyle {
    public final String text;
    public final Typeface font;
    public final Float textSize;
    public final Alignment alignment;
    public final Integer color;
    public final Integer fontColor;
    public final Boolean bold;

    public LinkStyle(String text, Typeface font, Float textSize, Alignment alignment, Integer color, Integer fontColor, Boolean bold) {
        this.text = text;
        this.font = font;
        this.textSize = textSize;
        this.alignment = alignment;
        this.color = color;
        this.fontColor = fontColor;
        this.bold = bold;
    }
}

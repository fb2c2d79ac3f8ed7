/*
 * Immutable holder for the first consent layer's content: several texts, an image reference, how
 * the title is aligned, and the predefined items. Every field is set once in the constructor. The
 * items list is kept by reference, not copied, so later changes made by the caller show through
 * here.
 */
package content;

import consent.predefined.PredefinedItem;

import java.util.ArrayList;

import layout.TextAlignment;

/**
 * The first layer's texts, header image URL, title alignment and message links.
 */
public final class PredefinedUIContent {
    public final String title;
    public final String label;
    public final String description;
    public final String secondaryText;
    public final String image;
    public final TextAlignment alignment;
    public final ArrayList<PredefinedItem> items;

    public PredefinedUIContent(String title, String label, String description, String secondaryText, String image, TextAlignment alignment, ArrayList<PredefinedItem> items) {
        this.title = title;
        this.label = label;
        this.description = description;
        this.secondaryText = secondaryText;
        this.image = image;
        this.alignment = alignment;
        this.items = items;
    }
}

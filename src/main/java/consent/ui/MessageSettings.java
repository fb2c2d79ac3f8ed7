/*
 * Immutable bundle of optional message style values; a null field means that style is not set.
 * Equality covers all six fields, so equal styles match.
 */
package consent.ui;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Styling of the first-layer message. Every field may be null; fontColor falls back to color where it is read.
 */
public final class MessageSettings {
    public final Typeface font;
    public final Float textSize;
    public final Alignment alignment;
    public final Integer color;
    /**
     * Kept apart from color; equals and hashCode treat the two as distinct fields.
     */
    public final Integer fontColor;
    public final Boolean bold;

    public MessageSettings(Typeface font, Float textSize, Alignment alignment, Integer color, Integer fontColor, Boolean bold) {
        this.font = font;
        this.textSize = textSize;
        this.alignment = alignment;
        this.color = color;
        this.fontColor = fontColor;
        this.bold = bold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSettings)) {
            return false;
        }
        MessageSettings other = (MessageSettings) obj;
        // Alignment is compared by identity, which is exact for enum constants; every other field
        // goes through areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.font, other.font) && Intrinsics.areEqual(this.textSize, other.textSize) && this.alignment == other.alignment && Intrinsics.areEqual(this.color, other.color) && Intrinsics.areEqual(this.fontColor, other.fontColor) && Intrinsics.areEqual(this.bold, other.bold);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Folds the fields in declaration order as hash*31 + field hash, starting at 0, with null
        // contributing 0; with only bold = true set, the result is 1231.
        for (Object field : new Object[]{this.font, this.textSize, this.alignment, this.color, this.fontColor, this.bold}) {
            hash = hash * 31 + (field == null ? 0 : field.hashCode());
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "MessageSettings(font=" + this.font + ", textSize=" + this.textSize + ", alignment=" + this.alignment + ", color=" + this.color + ", fontColor=" + this.fontColor + ", bold=" + this.bold + ')';
    }
}

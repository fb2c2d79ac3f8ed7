/*
 * Immutable bundle of optional title style values, with equality over all four fields.
 */
package consent.ui;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Styling of the first-layer title. Every field may be null.
 */
public final class TextSettings {
    public final Typeface font;
    public final Float textSize;
    public final Integer color;
    public final Alignment alignment;

    public TextSettings(Typeface font, Float textSize, Integer color, Alignment alignment) {
        this.font = font;
        this.textSize = textSize;
        this.color = color;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSettings)) {
            return false;
        }
        TextSettings other = (TextSettings) obj;
        // Alignment is compared by identity, which is exact for enum constants; the rest go
        // through areEqual, so matching nulls count as equal.
        return Intrinsics.areEqual(this.font, other.font) && Intrinsics.areEqual(this.textSize, other.textSize) && Intrinsics.areEqual(this.color, other.color) && this.alignment == other.alignment;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Object field : new Object[]{this.font, this.textSize, this.color, this.alignment}) {
            // Computes hash*31 + field hash in the order font, textSize, color, alignment,
            // starting at 0 with null as 0; with only color = 2 set, the result is 2*31 = 62.
            hash = hash * 31 + (field == null ? 0 : field.hashCode());
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "TextSettings(font=" + this.font + ", textSize=" + this.textSize + ", color=" + this.color + ", alignment=" + this.alignment + ')';
    }
}

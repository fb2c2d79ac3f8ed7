/*
 * Immutable value for the header image, compared field by field so that two equal configurations
 * match.
 */
package consent.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * The first-layer header image with its alignment and height; alignment and height may be null.
 */
public final class HeaderImage {
    public final ImageSource image;
    public final Alignment alignment;
    public final Float heightInDp;

    public HeaderImage(ImageSource image, Alignment alignment, Float heightInDp) {
        this.image = image;
        this.alignment = alignment;
        this.heightInDp = heightInDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderImage)) {
            return false;
        }
        HeaderImage other = (HeaderImage) obj;
        // Alignment is an enum, so an identity check is exact; image and height go through
        // areEqual, which also treats two nulls as equal.
        return Intrinsics.areEqual(this.image, other.image) && this.alignment == other.alignment && Intrinsics.areEqual(this.heightInDp, other.heightInDp);
    }

    @Override
    public final int hashCode() {
        // image must be non-null because its hashCode is called directly; a null alignment or
        // height contributes 0.
        int hash = this.image.hashCode() * 31 + (this.alignment == null ? 0 : this.alignment.hashCode());
        // The result is (image*31 + alignment)*31 + height.
        return hash * 31 + (this.heightInDp == null ? 0 : this.heightInDp.hashCode());
    }

    @Override
    public final String toString() {
        return "HeaderImage(image=" + this.image + ", alignment=" + this.alignment + ", heightInDp=" + this.heightInDp + ')';
    }
}

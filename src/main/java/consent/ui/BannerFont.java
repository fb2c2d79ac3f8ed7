/*
 * Value holding a regular and a bold typeface plus a text size in sp, compared field by field.
 */
package consent.ui;

import android.graphics.Typeface;

public final class BannerFont {

    public final Typeface regularFont;
    public final Typeface boldFont;
    public final float sizeInSp;

    public BannerFont(Typeface regularFont, Typeface boldFont, float sizeInSp) {
        this.regularFont = regularFont;
        this.boldFont = boldFont;
        this.sizeInSp = sizeInSp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerFont)) {
            return false;
        }

        BannerFont bannerFont = (BannerFont) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(regularFont, bannerFont.regularFont)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(boldFont, bannerFont.boldFont)) {
            return false;
        }
        // Float.compare rather than == makes two NaN sizes equal and keeps 0.0f and -0.0f apart,
        // which matches Float.hashCode below.
        return Float.compare(sizeInSp, bannerFont.sizeInSp) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds regularFont, boldFont and size in that order with multiplier 31, giving
        // regular*961 + bold*31 + sizeHash.
        return Float.hashCode(sizeInSp) + (boldFont.hashCode() + (regularFont.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "BannerFont(regularFont=" + regularFont + ", boldFont=" + boldFont + ", sizeInSp=" + sizeInSp + ")";
    }
}

/*
 * An ImageSource backed by an in-memory Bitmap, compared through the bitmap's own equals.
 */
package consent.ui;

import android.graphics.Bitmap;

public final class ImageBitmap extends ImageSource {

    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageBitmap)) {
            return false;
        }
        ImageBitmap imageBitmap = (ImageBitmap) o;
        // Both equality and hashCode delegate to the bitmap, which keeps the two consistent with
        // each other.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(bitmap, imageBitmap.bitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The bitmap must be non-null here, because its hashCode is called directly.
        return bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageBitmap(bitmap=" + bitmap + ")";
    }
}

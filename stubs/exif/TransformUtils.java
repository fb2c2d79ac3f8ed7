// Stand-in for the camera library's transform helpers.
package exif;

import android.graphics.RectF;

public final class TransformUtils {
    /** The normalized device coordinate space. */
    public static final RectF normalizedRect = new RectF(-1, -1, 1, 1);

    private TransformUtils() {
    }
}

/*
 * An ImageSource identified by a URL string, compared and hashed by that string.
 */
package consent.ui;

import app.db.Helpers;

public final class ImageUrl extends ImageSource {

    public static final ImageUrlCompanion Companion = new ImageUrlCompanion();
    public final String imageUrl;

    /**
     * The url must be non-null for hashing, because hashCode calls imageUrl.hashCode() directly;
     * equals uses null-safe areEqual.
     */
    public ImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageUrl)) {
            return false;
        }
        ImageUrl imageUrl = (ImageUrl) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, imageUrl.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        // Builds its text by passing the prefix builder, the url and the closing parenthesis to
        // Helpers.appendTwo.
        return Helpers.appendTwo(new StringBuilder("ImageUrl(imageUrl="), this.imageUrl, ")");
    }
}

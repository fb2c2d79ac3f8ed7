/*
 * Base type for image-loading outcomes, with a shared companion object.
 */
package consent.ui;

public abstract class ImageResult {

    public static final ImageResultCompanion Companion = new ImageResultCompanion();
}

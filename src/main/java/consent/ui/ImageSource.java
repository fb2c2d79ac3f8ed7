package consent.ui;

/**
 * Base of the image sources: ImageUrl and ImageBitmap.
 */
public abstract class ImageSource {
}

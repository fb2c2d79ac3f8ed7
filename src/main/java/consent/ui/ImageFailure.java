/*
 * Failed image result carrying the Throwable that caused it.
 */
package consent.ui;

public final class ImageFailure extends ImageResult {

    public final Throwable error;

    public ImageFailure(Throwable th) {
        this.error = th;
    }
}

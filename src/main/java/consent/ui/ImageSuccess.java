package consent.ui;

/**
 * Successful counterpart to ImageFailure, holding a session controller.
 */
public final class ImageSuccess extends ImageResult {

    public final ConsentSessionController value;

    public ImageSuccess(ConsentSessionController value) {
        ub.h_2.e(value, "value");
        this.value = value;
    }
}

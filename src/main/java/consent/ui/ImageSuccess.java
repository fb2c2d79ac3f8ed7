/*
 * Successful result holding a ConsentSessionController; the constructor throws if it is null.
 */
package consent.ui;

public final class ImageSuccess extends ImageResult {

    public final ConsentSessionController value;

    public ImageSuccess(ConsentSessionController value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}

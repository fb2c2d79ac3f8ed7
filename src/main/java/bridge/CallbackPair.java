/*
 * Untyped pair of a text callback and an item callback, both held as Object.
 */
package bridge;

public final class CallbackPair {
    public final Object textCallback;
    public final Object itemCallback;

    public CallbackPair(Object textCallback, Object itemCallback) {
        this.textCallback = textCallback;
        this.itemCallback = itemCallback;
    }
}

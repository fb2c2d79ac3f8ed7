/*
 * Abstract result sink; the static resultListener is shared process-wide and is not synchronised.
 */
package consent.ui;

/** Receives each result the SDK reports; resultListener is the one registered now. */
public abstract class ConsentCallbacks {
    public static ConsentCallbacks resultListener;

    public abstract void onResult(Object result);
}

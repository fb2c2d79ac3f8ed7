/*
 * Carries a MainThreadRunner so that callback results can be posted to the main looper.
 */
package O9;

/** Callback target whose results are handed on through the main-thread runner. */
public final class MainThreadCallbackTarget {
    public final MainThreadRunner runner;

    public MainThreadCallbackTarget(MainThreadRunner runner) {
        this.runner = runner;
    }
}

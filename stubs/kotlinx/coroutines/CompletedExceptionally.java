// Stand-in for the coroutine library's completed-exceptionally state.
package kotlinx.coroutines;

public final class CompletedExceptionally {
    public final Throwable cause;
    public final boolean handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}

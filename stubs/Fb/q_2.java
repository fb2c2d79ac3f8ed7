// Stand-in for the coroutine library's completed-exceptionally state.
package Fb;

public final class q_2 {
    public final Throwable cause;
    public final boolean handled;

    public q_2(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}

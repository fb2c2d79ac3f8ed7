// Stand-in for the coroutine library's continuation waiting on a future.
package coroutines;

import kotlin.coroutines.Continuation;

public final class PendingContinuation {
    public final Continuation<Object> continuation;

    public PendingContinuation(Continuation<Object> continuation) {
        this.continuation = continuation;
    }
}

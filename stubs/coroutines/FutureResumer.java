// Stand-in for the coroutine library's resumption of a continuation from a future's outcome.
package coroutines;

import kotlin.ResultKt;

public final class FutureResumer {
    private FutureResumer() {
    }

    public static void resume(Object value, PendingContinuation pending) {
        pending.continuation.resumeWith(value);
    }

    public static void resumeWithError(Throwable error, PendingContinuation pending) {
        pending.continuation.resumeWith(ResultKt.createFailure(error));
    }
}

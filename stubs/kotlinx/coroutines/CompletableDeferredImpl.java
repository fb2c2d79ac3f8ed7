// Stand-in for the coroutine library's completable deferred value: completes once.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public class CompletableDeferredImpl implements Job {
    public Object state;
    public boolean completed;

    public synchronized boolean makeCompleting(Object proposed) {
        if (completed) {
            return false;
        }
        completed = true;
        state = proposed;
        return true;
    }

    // Cancelling completes with a failed state; a null cause becomes a default cancellation.
    @Override
    public void cancel(CancellationException cause) {
        makeCompleting(new CompletedExceptionally(cause != null ? cause : new CancellationException("Job was cancelled"), false));
    }
}

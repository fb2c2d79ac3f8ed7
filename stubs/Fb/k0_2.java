// Stand-in for the coroutine library's completable deferred value: completes once.
package Fb;

import java.util.concurrent.CancellationException;

public class k0_2 implements s0_2 {
    public Object state;
    public boolean completed;

    public synchronized boolean O(Object proposed) {
        if (completed) {
            return false;
        }
        completed = true;
        state = proposed;
        return true;
    }

    // Cancelling completes with a failed state; a null cause becomes a default cancellation.
    @Override
    public void c(CancellationException cause) {
        O(new q_2(cause != null ? cause : new CancellationException("Job was cancelled"), false));
    }
}

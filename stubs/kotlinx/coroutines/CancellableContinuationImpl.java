// Stand-in for the coroutine library's cancellable continuation: resumes its waiter once.
package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CancellableContinuationImpl implements Continuation {
    public final Continuation delegate;
    public boolean resumed;

    public CancellableContinuationImpl(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (resumed) {
                throw new IllegalStateException("Already resumed, but proposed with update " + result);
            }
            resumed = true;
        }
        delegate.resumeWith(result);
    }

    // Resumes with a state; a completed-exceptionally state resumes with its cause as a failure.
    public void resume(Object state, kotlin.jvm.functions.Function1 onCancellation) {
        // onCancellation is ignored here, unlike kotlinx, which calls it when the value arrives
        // after the continuation was cancelled.
        resumeWith(state instanceof CompletedExceptionally ? kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause) : state);
    }
}

/*
 * Coroutine body that calls a Callable once and resumes a waiting continuation with its value or
 * its thrown failure. `create` copies the captured block and waiter for each new completion, and
 * `invoke` creates and runs it at once.
 */
package app.db;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendCallableRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable $block;
    public final CancellableContinuationImpl $jobWaiter;

    public SuspendCallableRunner(Callable callable, CancellableContinuationImpl waiter, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$block = callable;
        this.$jobWaiter = waiter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SuspendCallableRunner(this.$block, this.$jobWaiter, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendCallableRunner) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in at start is rethrown before the block runs.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            this.$jobWaiter.resumeWith(this.$block.call());
        } catch (Throwable th) {
            // Any Throwable from the block, errors included, reaches the waiter as a failed
            // result, and the coroutine itself still completes with Unit.
            this.$jobWaiter.resumeWith(kotlin.ResultKt.createFailure(th));
        }
        return kotlin.Unit.INSTANCE;
    }
}

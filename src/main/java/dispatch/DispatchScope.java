/*
 * Runs two-argument blocks on an executor, passing this scope and null as the arguments.
 */
package dispatch;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

/**
 * Runs coroutine bodies on its executor, each given this scope and no continuation.
 */
public final class DispatchScope {
    public final Executor executor;

    public DispatchScope(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Function2 block) {
        // Returns once the task is handed to the executor; when and on which thread the block runs
        // is up to the executor.
        this.executor.execute(() -> block.invoke(this, null));
    }
}

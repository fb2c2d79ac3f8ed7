/*
 * Immutable pair of a runnable and an executor; the constructor takes the runnable first.
 */
package b6;

import java.util.concurrent.Executor;

/**
 * A queued task and the executor it runs on.
 */
public final class QueuedTask {
    public final Executor executor;
    public final Runnable runnable;

    public QueuedTask(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}

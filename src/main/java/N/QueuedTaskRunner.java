/*
 * Casts argument to Runnable and target to LifecycleDispatcher only when run is called, so either
 * cast can fail at that point.
 */
package N;

import app.db.LifecycleDispatcher;

/**
 * Kind 7: runs the task, then lets the dispatcher's queue start the next one, even when the task throws.
 */
public final class QueuedTaskRunner implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public QueuedTaskRunner(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        // The finally block also covers a failed cast of argument, so drainNext still runs before
        // the exception propagates.
        try {
            ((Runnable) argument).run();
        } finally {
            ((LifecycleDispatcher) target).drainNext();
        }
    }
}

// Stand-in for the engine's background task queue: handlers bound to it run on its executor.
package taskqueue;

import java.util.concurrent.Executor;

public final class BackgroundQueue {
    public final Executor executor;

    public BackgroundQueue(Executor executor) {
        this.executor = executor;
    }
}

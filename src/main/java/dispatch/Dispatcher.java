/*
 * Thin wrapper that submits runnables to an executor service and returns the Future, which can be
 * used to wait for or cancel the task.
 */
package dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

// Runs tasks on its executor's threads
public final class Dispatcher {
    private final ExecutorService executor;

    public Dispatcher(ExecutorService executor) {
        this.executor = executor;
    }

    public Future submit(Runnable task) {
        return executor.submit(task);
    }
}

/*
 * Launch helper that submits a block to the context's dispatcher and tracks the returned future in
 * the scope's job list.
 */
package async;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import scopes.TaskScope;
import util.Contexts;

public final class Launcher {
    private Launcher() {
    }

    // Runs block on the context's dispatcher; a failure goes to the context's handler. start and
    // defaults stand for the launch options left at their defaults.
    public static Future launch(TaskScope scope, Contexts context, Object start, Callable block, int defaults) {
        // The block's return value is dropped; every Throwable is caught, so failures reach the
        // handler and the future itself completes normally.
        Future job = context.dispatcher.submit(() -> {
            try {
                block.call();
            } catch (Throwable error) {
                context.handler.handle(error);
            }
        });
        // Finished jobs are pruned before the new one is added, so the list holds only jobs that
        // may still be running.
        scope.jobs.removeIf(Future::isDone);
        scope.jobs.add(job);
        return job;
    }
}

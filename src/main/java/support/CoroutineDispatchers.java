/*
 * Builds one worker Dispatcher on a cached thread pool that grows on demand and reuses idle
 * threads.
 */
package support;

import dispatch.Dispatcher;

import java.util.concurrent.Executors;

// The dispatchers the tracker runs on: worker for network requests (daemon threads)
public final class CoroutineDispatchers {
    public final Dispatcher worker = new Dispatcher(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "tracker-worker");
        // Daemon, so pending work does not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    }));
}

/*
 * Immutable holder of one dispatcher, set once at construction.
 */
package dispatch;

import app.dispatch.Dispatcher;

/** The scope a launched coroutine body runs in: the dispatcher that started it. */
public final class DispatcherScope {
    public final Dispatcher dispatcher;

    public DispatcherScope(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

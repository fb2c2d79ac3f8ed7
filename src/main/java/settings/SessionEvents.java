/*
 * Both methods lock the same monitor, so an id emitted while a listener subscribes reaches that
 * listener exactly once, either through the replay or through the loop.
 */
package settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Hands every emitted session id to each subscribed listener; a listener that subscribes later
 * gets the last id at once.
 */
public final class SessionEvents {
    /**
     * Copy-on-write, so emit iterates a snapshot even if a callback subscribes again.
     */
    private final List<Function1> listeners = new CopyOnWriteArrayList<>();
    /**
     * Null until the first emit, so earlier subscribers get no replay.
     */
    private String last;

    public synchronized void subscribe(Function1 listener) {
        this.listeners.add(listener);
        if (this.last != null) {
            listener.invoke(this.last);
        }
    }

    public synchronized void emit(String sessionId) {
        this.last = sessionId;
        for (Function1 listener : this.listeners) {
            listener.invoke(sessionId);
        }
    }
}

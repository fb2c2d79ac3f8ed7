package settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Hands every emitted session id to each subscribed listener.
 */
public final class SessionEvents {
    private final List<Function1> listeners = new CopyOnWriteArrayList<>();

    public void subscribe(Function1 listener) {
        this.listeners.add(listener);
    }

    public void emit(String sessionId) {
        for (Function1 listener : this.listeners) {
            listener.invoke(sessionId);
        }
    }
}

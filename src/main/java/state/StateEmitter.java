/*
 * A broadcast cell: emit stores the value first, then calls each subscriber with it in
 * subscription order. Subscribing replays nothing, so a late subscriber sees only later emits.
 */
package state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/** Keeps the last emitted value and hands each emitted value to its subscribers. */
public final class StateEmitter {
    /**
     * Public and not synchronized; null before any emit.
     */
    public Object value;
    // What the emitter is bound to (an EventBusHolder for a LinkViewModel)
    public Object holder;
    private final List<Function1> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Function1 subscriber) {
        subscribers.add(subscriber);
    }

    public void emit(Object newValue) {
        value = newValue;
        for (Function1 subscriber : subscribers) {
            subscriber.invoke(newValue);
        }
    }
}

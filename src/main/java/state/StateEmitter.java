package state;

/** Keeps the last emitted value. */
public final class StateEmitter {
    public Object value;
    // What the emitter is bound to (an EventBusHolder for a LinkViewModel)
    public Object holder;

    public void emit(Object newValue) {
        value = newValue;
    }
}

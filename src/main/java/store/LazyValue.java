/*
 * Thread-safe lazy holder: getValue runs the initializer under the object's lock and caches its
 * result, a null result included, so it runs at most once when it succeeds.
 */
package store;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

/** A value made on first read; value is UNINITIALIZED_VALUE until then. */
public final class LazyValue implements Lazy {
    public Object value = UNINITIALIZED_VALUE.INSTANCE;
    private final Function0 initializer;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (value == UNINITIALIZED_VALUE.INSTANCE) {
            // If the initializer throws, value stays unset and the next getValue tries again.
            value = initializer.invoke();
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }
}

/*
 * Map that evicts its least recently used entry once size passes capacity.
 */
package consent.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache that keeps at most capacity entries.
 */
public final class ObjectCache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public ObjectCache(int capacity) {
        // The true argument selects access order, so get moves an entry to the end and the eldest
        // entry is the one least recently used.
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Checked after each put: with capacity 2, put a, put b, get a, put c evicts b; with
        // capacity 0 every entry is removed at once.
        return size() > this.capacity;
    }
}

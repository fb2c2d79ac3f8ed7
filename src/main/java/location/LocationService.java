/*
 * Keeps the last fetched region code in a volatile field, so a write from the executor thread is
 * seen by other readers.
 */
package location;

import app.dispatch.Dispatcher;

/** Caches the user's location (a region code); fetches run on dispatcher.executor. */
public final class LocationService {
    public final Dispatcher dispatcher;
    public volatile String location;

    public LocationService(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** With nonEmpty, an empty region code does not count. */
    public boolean hasLocation(boolean nonEmpty) {
        // Read once so the null check and the empty check see the same value.
        String current = this.location;
        return current != null && (!nonEmpty || !current.isEmpty());
    }
}

/*
 * Fans one constraint's state out to listeners under a single lock. addListener registers a
 * listener and replays the current state to it. setState stores only real changes and then
 * notifies every listener. Callbacks run while the lock is held.
 */
package trackers;

import java.util.LinkedHashSet;

import constraints.ConstraintStateListener;

/**
 * Tracks one constraint while it has listeners: the first listener starts tracking, the last one
 * removed stops it. A new listener gets the current state at once.
 */
public class StateTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintStateListener> listeners = new LinkedHashSet<>();
    public boolean tracking;
    public Object state;

    public void addListener(ConstraintStateListener listener) {
        synchronized (lock) {
            // A listener already present is ignored and gets no replay.
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    startTracking();
                }
                // Replayed even while state is still null.
                listener.onConstraintChanged(state);
            }
        }
    }

    // Hands a changed state to every listener.
    public void setState(Object newState) {
        synchronized (lock) {
            // Equal or identical states are dropped, so listeners see each distinct change once.
            if (newState == state || (newState != null && newState.equals(state))) {
                return;
            }
            state = newState;
            for (ConstraintStateListener listener : listeners) {
                listener.onConstraintChanged(newState);
            }
        }
    }

    public void startTracking() {
        tracking = true;
    }

    public void stopTracking() {
        tracking = false;
    }
}

/*
 * Adds a listener to a shared state tracker and hands back an action that undoes the registration.
 */
package constraints;

import app.consent.buffer.ActionRunner;
import kotlin.jvm.functions.Function0;
import trackers.StateTracker;

public final class ConstraintWatcher {
    public final StateTracker tracker;

    public ConstraintWatcher(StateTracker tracker) {
        this.tracker = tracker;
    }

    // Registers the listener; the returned action removes it again.
    public Function0 watch(ConstraintStateListener listener) {
        tracker.addListener(listener);
        return new ActionRunner(this, 5, listener);
    }
}

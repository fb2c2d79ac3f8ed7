/*
 * A Tracker whose track method does nothing; it is final and holds no state.
 */
package noop;

import consent.ui.UiEvent;

import tracking.Tracker;

/**
 * Used while no global tracker is set: events are dropped.
 */
public final class NoOpTracker implements Tracker {

    @Override
    public final void track(UiEvent event) {
        // nothing is recorded without a tracker
    }
}

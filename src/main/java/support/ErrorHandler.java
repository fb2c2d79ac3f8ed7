/*
 * handle only logs; the error is not rethrown, and TrackerLog drops it at level NONE.
 */
package support;

import tracker.TrackerLog;

// Writes a failed task's error to the tracker log
public final class ErrorHandler {
    private final TrackerLog log;

    public ErrorHandler(TrackerLog log) {
        this.log = log;
    }

    public void handle(Throwable error) {
        log.error("Tracking task failed", error);
    }
}

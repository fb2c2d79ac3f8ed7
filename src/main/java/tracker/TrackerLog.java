/*
 * Writes to logcat under the tag Tracker. Each call checks the tracker's current configuration, so
 * a level change applies at once.
 */
package tracker;

import android.util.Log;

import logging.LogLevel;

// The tracker's log; silent when the configured level is NONE
public final class TrackerLog {
    private static final String TAG = "Tracker";
    private final Tracker tracker;

    public TrackerLog(Tracker tracker) {
        this.tracker = tracker;
    }

    private boolean enabled() {
        // Before any configuration, logging is on; any level other than NONE logs every message,
        // debug included.
        return tracker.config == null || tracker.config.logLevel != LogLevel.NONE;
    }

    public void debug(String message) {
        if (enabled()) {
            Log.d(TAG, message);
        }
    }

    public void warn(String message) {
        if (enabled()) {
            Log.w(TAG, message);
        }
    }

    public void error(String message, Throwable error) {
        if (enabled()) {
            Log.e(TAG, message, error);
        }
    }
}

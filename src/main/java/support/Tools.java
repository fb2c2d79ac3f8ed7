/*
 * Static helpers for tracker requests: a millisecond timestamp string and a new error handler on
 * each call.
 */
package support;

import tracker.TrackerLog;

public final class Tools {
    private Tools() {
    }

    // Milliseconds since the epoch, as text.
    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static ErrorHandler exceptionHandler(TrackerLog log) {
        return new ErrorHandler(log);
    }
}

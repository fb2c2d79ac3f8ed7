/*
 * Filters messages by the configured LogLevel before writing them with android.util.Log.
 */
package app.logging;

import android.util.Log;

import settings.LogLevel;

/** The SDK's logger: writes to the device log under TAG, up to the configured level. */
public final class LogcatLogger implements Logger {
    public static final String TAG = "ConsentSdk";
    public final LogLevel level;

    public LogcatLogger(LogLevel level) {
        this.level = level;
    }

    @Override
    public void debug(String message, Throwable cause) {
        // Debug output needs the level to be exactly DEBUG; no other level enables it.
        if (level == LogLevel.DEBUG) {
            Log.d(TAG, message, cause);
        }
    }

    @Override
    public void warning(String message, Throwable cause) {
        // Compares enum positions, so any level declared at or after WARNING enables warnings, and
        // reordering LogLevel changes which messages appear.
        if (level.ordinal() >= LogLevel.WARNING.ordinal()) {
            Log.w(TAG, message, cause);
        }
    }

    @Override
    public void error(String message, Throwable cause) {
        if (level.ordinal() >= LogLevel.ERROR.ordinal()) {
            Log.e(TAG, message, cause);
        }
    }
}

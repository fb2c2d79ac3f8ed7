/*
 * Filters log messages by the configured LogLevel and prints the ones that pass to standard
 * output. Each public log method checks its own threshold and then calls the shared static
 * printLog, which formats the line.
 */
package app.logging;

import settings.LogLevel;

import strings.Concat;

import errors.Throwables;

import failures.SdkError;
import failures.SdkException;

import logs.UiLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ConsoleLogger implements UiLogger {
    public static final ConsoleLoggerCompanion Companion = new ConsoleLoggerCompanion();
    public final LogLevel level;

    public ConsoleLogger(LogLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.level = level;
    }

    /**
     * Builds one line with a fixed bracketed tag, the level name and the message. A " | cause: "
     * suffix describing the throwable is added only when cause is non-null, so a null cause leaves
     * no trailing text.
     */
    public static void printLog(LogLevel level, String message, Throwable cause) {
        String line = Concat.concat("[USERCENTRICS_UI][", level.name(), "] ", message, cause != null ? " | cause: ".concat(Throwables.describe(cause)) : "");
        System.out.println((Object) line);
    }

    @Override
    public void logError(String message, Throwable cause) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Compares by ordinal, so error messages print for the configured ERROR level and for any
        // level declared after it in LogLevel.
        if (this.level.ordinal() >= LogLevel.ERROR.ordinal()) {
            printLog(LogLevel.ERROR, message, cause);
        }
    }

    @Override
    public void logDebug(String message, Exception exception) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Uses equality instead of an ordinal comparison, so debug output appears only when the
        // level is exactly DEBUG.
        if (this.level == LogLevel.DEBUG) {
            printLog(LogLevel.DEBUG, message, exception);
        }
    }

    @Override
    public void logWarning(String message, SdkException exception) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Same ordinal rule as logError, but with WARNING as the threshold.
        if (this.level.ordinal() >= LogLevel.WARNING.ordinal()) {
            printLog(LogLevel.WARNING, message, exception);
        }
    }

    @Override
    public void logSdkError(SdkError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Forwards the wrapped exception's errorMessage and the exception itself to logError, so
        // SDK errors pass through the same ERROR threshold.
        SdkException exception = error.exception;
        logError(exception.errorMessage, exception);
    }
}

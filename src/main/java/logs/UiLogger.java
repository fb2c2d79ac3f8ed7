/*
 * Logging contract for UI code, with separate entries for plain errors, debug notes, warnings and
 * SdkError values.
 */
package logs;

import failures.SdkError;
import failures.SdkException;

public interface UiLogger {
    void logError(String message, Throwable cause);

    void logDebug(String message, Exception exception);

    void logWarning(String message, SdkException exception);

    void logSdkError(SdkError error);
}

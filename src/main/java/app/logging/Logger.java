/*
 * Logging contract with debug, warning and error levels; callers may pass null as the cause.
 */
package app.logging;

public interface Logger {
    void debug(String message, Throwable cause);

    void warning(String message, Throwable cause);

    void error(String message, Throwable cause);
}

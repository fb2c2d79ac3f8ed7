/*
 * Five settings, from reporting no exceptions through uncaught, caught or custom ones up to all.
 */
package logging;

// Which exceptions the tracker reports
public enum ExceptionLogLevel {
    NONE,
    UNCAUGHT,
    CAUGHT,
    CUSTOM,
    ALL
}

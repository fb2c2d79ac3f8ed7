/*
 * Four logging levels, declared from NONE through DEBUG.
 */
package settings;

public enum LogLevel {
    NONE, ERROR, WARNING, DEBUG
}

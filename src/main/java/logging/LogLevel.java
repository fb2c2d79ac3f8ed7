/*
 * A two-step switch for tracker logging output.
 */
package logging;

// NONE silences the tracker log; BASIC writes it
public enum LogLevel {
    NONE,
    BASIC
}

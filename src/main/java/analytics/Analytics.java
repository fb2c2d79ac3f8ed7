/*
 * Exposes one static Tracker field that callers read and assign directly.
 */
package analytics;

import tracking.Tracker;

/**
 * Holds the global UI event tracker; null until one is set.
 */
public final class Analytics {
    public static Tracker tracker;
}

/*
 * Immutable epoch-millisecond instant; the no-argument constructor reads the current clock.
 */
package time;

/**
 * An instant in epoch milliseconds.
 */
public final class DateTime {
    public final long timeMillis;

    public DateTime() {
        this(System.currentTimeMillis());
    }

    public DateTime(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    /**
     * The same instant cut to whole seconds.
     */
    public DateTime normalize() {
        // floorMod keeps negative times correct: -1500 minus 500 gives -2000, the earlier whole
        // second.
        return new DateTime(this.timeMillis - Math.floorMod(this.timeMillis, 1000L));
    }

    public long getTimeMillis() {
        return this.timeMillis;
    }
}

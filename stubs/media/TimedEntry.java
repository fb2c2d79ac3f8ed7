// Stand-in for the media library's timed entry (e.g. a cue) with its times in microseconds.
package media;

public final class TimedEntry {
    public final long[] times;
    public final Object payload;

    public TimedEntry(long[] times, Object payload) {
        this.times = times;
        this.payload = payload;
    }
}

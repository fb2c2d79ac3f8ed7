/*
 * Lazy drop or take view over a source sequence. take and drop fold into a single new view over
 * the original source where the arithmetic allows, instead of stacking wrappers. Iteration hands
 * the source and count to a new DropIterator in the matching mode.
 */
package app.sequence;

import java.util.Iterator;

// mode 0 drops the first count elements of the source, mode 1 takes only the first count elements
public final class LimitedSequence implements Sequence, SequenceSlicer {
    public final int mode;
    public final Sequence source;
    public final int count;

    /**
     * Both branches store the same fields and reject a negative count with
     * IllegalArgumentException before construction completes.
     */
    public LimitedSequence(Sequence source, int count, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.source = source;
                this.count = count;
                if (count < 0) {
                    String message = "count must be non-negative, but was " + count + ".";
                    throw new IllegalArgumentException(message.toString());
                }
                return;
            default:
                this.source = source;
                this.count = count;
                if (count < 0) {
                    String message = "count must be non-negative, but was " + count + ".";
                    throw new IllegalArgumentException(message.toString());
                }
                return;
        }
    }

    @Override
    public final Sequence take(int n) {
        switch (this.mode) {
            case 0:
                int dropped = this.count;
                // Drop then take becomes a range over the source. For example, drop 3 then take 2
                // gives SubSequence(source, 3, 5). If dropped + n overflows to a negative value,
                // this view is wrapped in a take instead.
                int end = dropped + n;
                return end < 0 ? new LimitedSequence(this, n, 1) : new SubSequence(this.source, dropped, end);
            default:
                // Take on a take keeps the smaller limit. take 5 then take 3 becomes take 3 on the
                // source, and take 5 then take 7 returns this unchanged.
                return n >= this.count ? this : new LimitedSequence(this.source, n, 1);
        }
    }

    @Override
    public final Sequence drop(int n) {
        switch (this.mode) {
            case 0:
                // Consecutive drops add up: drop 2 then drop 3 becomes drop 5 on the source. An
                // overflowing sum falls back to nesting this view inside a new drop.
                int total = this.count + n;
                return total < 0 ? new LimitedSequence(this, n, 0) : new LimitedSequence(this.source, total, 0);
            default:
                int limit = this.count;
                // Take then drop becomes a range. For example, take 5 then drop 2 gives
                // SubSequence(source, 2, 5), and dropping 5 or more gives the empty sequence.
                return n >= limit ? EmptySequence.EMPTY : new SubSequence(this.source, n, limit);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new DropIterator(this);
            default:
                return new DropIterator(this, (byte) 0);
        }
    }
}

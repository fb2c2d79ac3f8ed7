/*
 * View of a source sequence covering endIndex − startIndex elements starting at startIndex. The
 * constructor validates the bounds, take and drop narrow the range against the same source, and
 * iteration is delegated to SequenceIterator.
 */
package app.sequence;

import app.db.Helpers;

import java.util.Iterator;

import strings.Concat;

public final class SubSequence implements Sequence, SequenceSlicer {
    public final Sequence source;
    public final int startIndex;
    public final int endIndex;

    public SubSequence(Sequence source, int startIndex, int endIndex) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // The checks run in order: a negative start is reported first, then a negative end, then
        // an inverted range. Equal indices pass and give an empty view.
        if (startIndex < 0) {
            String message = Concat.joinInt(startIndex, "startIndex should be non-negative, but is ");
            throw new IllegalArgumentException(message.toString());
        }
        if (endIndex < 0) {
            String message = Concat.joinInt(endIndex, "endIndex should be non-negative, but is ");
            throw new IllegalArgumentException(message.toString());
        }
        if (endIndex < startIndex) {
            String message = Helpers.concatWithInts("endIndex should be not less than startIndex, but was ", " < ", endIndex, startIndex);
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Sequence take(int n) {
        int end = this.endIndex;
        int start = this.startIndex;
        // For a range 3 to 8 (5 elements), take 2 gives SubSequence(source, 3, 5), and take 5 or
        // more returns this. If n + start overflows, the constructor rejects the negative end.
        return n >= end - start ? this : new SubSequence(source, start, n + start);
    }

    @Override
    public final Sequence drop(int n) {
        int end = this.endIndex;
        int start = this.startIndex;
        // For a range 3 to 8, drop 2 gives 5 to 8, and drop 5 or more gives the shared empty
        // sequence.
        return n >= end - start ? EmptySequence.EMPTY : new SubSequence(source, start + n, end);
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}

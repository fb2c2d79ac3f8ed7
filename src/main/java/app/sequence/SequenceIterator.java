/*
 * Iterator over a bounded slice of another iterator. It skips elements lazily until position
 * reaches start, then yields elements until position reaches end. position counts every element
 * taken from the source, skipped ones included, and skip, hasNext and next all share it.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.markers.KMappedMarker;

// Walks the window [start, end) of a source iterator: a SubSequence's window, or a kind-0 TypedSequence's whole array
public final class SequenceIterator implements Iterator, KMappedMarker {
    private final Iterator iterator;
    private final int start;
    private final int end;
    /**
     * Starts at 0, so the first skip call consumes exactly start elements.
     */
    private int position;

    public SequenceIterator(SubSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.start = sequence.startIndex;
        this.end = sequence.endIndex;
    }

    public SequenceIterator(TypedSequence sequence) {
        // Throws ClassCastException when the sequence's source is not an Object array.
        Object[] array = (Object[]) sequence.source;
        this.iterator = ArrayIteratorKt.iterator(array);
        this.start = 0;
        this.end = array.length;
    }

    // Skips lazily up to the window start.
    private void skip() {
        while (position < start && iterator.hasNext()) {
            iterator.next();
            position++;
        }
    }

    @Override
    public boolean hasNext() {
        skip();
        // Both checks are needed because the source may be shorter than end: window [2,5) over
        // [a,b,c] skips a and b, yields c, then reports no more elements.
        return position < end && iterator.hasNext();
    }

    @Override
    public Object next() {
        skip();
        // If the source ran out before start, position is still below end, and the source's own
        // next throws NoSuchElementException.
        if (position >= end) {
            throw new NoSuchElementException();
        }
        // position moves before the element is fetched, so it matches the count of elements taken.
        position++;
        return iterator.next();
    }
}

/*
 * Wraps another iterator and applies one of three behaviours fixed by the constructor used. The
 * two LimitedSequence constructors copy the sequence's count and open a new iterator on its
 * source. The Iterator constructor leaves count at its default 0 so it can serve as a running
 * index. count is changed during iteration, so each instance holds its own progress, and removal
 * is always rejected.
 */
package app.sequence;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

// mode 0 skips the first count elements, mode 1 yields at most count elements, mode 2 pairs each element with its index
public final class DropIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final Iterator iterator;
    /**
     * Remaining items to skip in mode 0, remaining items allowed in mode 1, and the next index to
     * hand out in mode 2.
     */
    public int count;

    public DropIterator(LimitedSequence sequence) {
        this.mode = 0;
        this.iterator = sequence.source.iterator();
        this.count = sequence.count;
    }

    /**
     * The byte argument only tells this overload apart from the mode 0 constructor; its value is
     * never read.
     */
    public DropIterator(LimitedSequence sequence, byte b) {
        this.mode = 1;
        this.count = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skipping is lazy and happens on the first hasNext or next call. With count 2
                // over [a, b, c], hasNext consumes a and b, sets count to 0 and returns true, and
                // next then returns c.
                while (true) {
                    int left = this.count;
                    Iterator it = this.iterator;
                    // The loop also stops if the source runs out during the skip, so dropping more
                    // items than exist leaves nothing to return.
                    if (left <= 0 || !it.hasNext()) {
                        return it.hasNext();
                    }
                    it.next();
                    this.count--;
                }
            case 1:
                return this.count > 0 && this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 0:
                while (true) {
                    int left = this.count;
                    Iterator it = this.iterator;
                    if (left <= 0 || !it.hasNext()) {
                        // Once skipping is finished, this delegates to the source's next, so
                        // running past the end is reported by the wrapped iterator.
                        return it.next();
                    }
                    it.next();
                    this.count--;
                }
            case 1:
                int remaining = this.count;
                // With count 2, two items are returned and the third call throws, even if the
                // source has more. Exhaustion of the source itself is left to the source's next.
                if (remaining == 0) {
                    throw new NoSuchElementException();
                }
                this.count = remaining - 1;
                return this.iterator.next();
            default:
                // Post-increment: starting from 0, the first item is paired with index 0. After
                // Integer.MAX_VALUE items the counter wraps negative and throwIndexOverflow ends
                // the iteration.
                int index = this.count;
                this.count = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object item = this.iterator.next();
                return new IndexedValue(index, item);
        }
    }

    @Override
    public void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * mode is assigned before the null check, and count keeps its default 0 as the first index.
     */
    public DropIterator(Iterator it) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(it, "iterator");
        this.iterator = it;
    }


}

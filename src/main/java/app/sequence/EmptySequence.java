/*
 * Shared sequence with no elements. take and drop return the same instance for any n, and
 * iteration uses Kotlin's EmptyIterator.
 */
package app.sequence;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, SequenceSlicer {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Sequence take(int n) {
        return EMPTY;
    }

    @Override
    public Sequence drop(int n) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}

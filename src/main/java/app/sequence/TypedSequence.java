/*
 * Sequence whose iterator depends on kind: kind 0 a SequenceIterator over this object, kind 1 the
 * stored iterator itself, kind 2 the characters of a String, kind 3 a List's own iterator, and any
 * other kind a LazyIterator over this object.
 */
package app.sequence;

import iteration.LazyIterator;

import java.util.Iterator;
import java.util.List;

import text.StringCharIterator;

public final class TypedSequence implements Sequence {
    public final int kind;
    public final Object source;

    public TypedSequence(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                // The same iterator object is returned on every call, so a second traversal
                // continues from wherever the previous one stopped.
                return (Iterator) this.source;
            case 2:
                return new StringCharIterator((String) this.source);
            case 3:
                Iterable list = (List) this.source;
                return list.iterator();
            default:
                return new LazyIterator(this);
        }
    }
}

/*
 * Adapts a sequence's source function into a Java Iterator that asks the generator for one value
 * at a time.
 */
package iteration;

import app.sequence.TypedSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

// Iterates the values a generator function yields, each computed on demand; null ends the sequence
public final class LazyIterator implements Iterator {
    private final Function0 generator;
    private Object nextItem;
    // 0 not computed yet, 1 nextItem ready, 2 done
    private int state;

    public LazyIterator(TypedSequence sequence) {
        // The sequence's source must be a Function0, or this cast throws ClassCastException.
        this.generator = (Function0) sequence.source;
    }

    @Override
    public boolean hasNext() {
        // The computed value is cached, so repeated hasNext calls without next invoke the
        // generator once; after a null, state stays 2 and the generator is never called again.
        if (state == 0) {
            nextItem = generator.invoke();
            state = nextItem == null ? 2 : 1;
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 0 makes the following hasNext pull a fresh value instead of returning this
        // one again.
        state = 0;
        return nextItem;
    }
}

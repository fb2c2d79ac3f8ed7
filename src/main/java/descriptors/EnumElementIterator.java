/*
 * Iterates an enum descriptor's element descriptors by index, from 0 up to elementsCount.
 */
package descriptors;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

// Yields the element descriptors of an enum descriptor in declaration order
public final class EnumElementIterator implements Iterator<SerialDescriptor> {
    private final EnumDescriptor descriptor;
    /**
     * The next index to return. It starts at 0 and only grows.
     */
    private int index;

    public EnumElementIterator(EnumDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean hasNext() {
        return index < descriptor.elementsCount;
    }

    @Override
    public SerialDescriptor next() {
        // Past the end it throws NoSuchElementException, as the Iterator contract requires, rather
        // than asking the descriptor for a missing index.
        if (index >= descriptor.elementsCount) {
            throw new NoSuchElementException();
        }
        return descriptor.getElementDescriptor(index++);
    }
}

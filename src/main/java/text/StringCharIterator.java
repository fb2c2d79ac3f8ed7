/*
 * Walks a string from index 0, boxing each char as it is returned.
 */
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Iterates the chars of a string in order
public final class StringCharIterator implements Iterator<Character> {
    private final String text;
    private int index;

    public StringCharIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public Character next() {
        // Past the end it throws as Iterator requires, so index never moves beyond the length.
        if (index >= text.length()) {
            throw new NoSuchElementException();
        }
        return text.charAt(index++);
    }
}

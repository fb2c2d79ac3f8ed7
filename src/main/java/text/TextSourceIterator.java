/*
 * Splits lazily, one line per next call, keeping only the start offset of the next line.
 */
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Yields the lines of a TextSource; "\n", "\r\n" and "\r" end a line, and the text after the last break is the last line
public final class TextSourceIterator implements Iterator<String> {
    private final CharSequence text;
    private int start;
    private boolean done;

    public TextSourceIterator(TextSource source) {
        this.text = source.text;
    }

    @Override
    public boolean hasNext() {
        // Starts true even for empty text, so empty input yields exactly one empty line.
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        String line = text.subSequence(start, end).toString();
        if (end == text.length()) {
            done = true;
        } else {
            // A CRLF pair is skipped as one break: for "a\r\nb" the break at index 1 moves start
            // to index 3. For "a\n", start becomes 2, so the next call returns a final empty line.
            start = end + (text.charAt(end) == '\r' && end + 1 < text.length() && text.charAt(end + 1) == '\n' ? 2 : 1);
        }
        return line;
    }
}

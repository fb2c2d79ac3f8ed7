/*
 * Immutable holder of the text that TextSourceIterator splits into lines.
 */
package text;

// A block of text read line by line
public final class TextSource {
    public final CharSequence text;

    public TextSource(CharSequence text) {
        this.text = text;
    }
}

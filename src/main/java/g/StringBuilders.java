/*
 * Static helper. of returns a mutable builder, so callers can keep appending to it.
 */
package g;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the three texts in order. */
    public static StringBuilder of(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}

/*
 * Static helpers that join strings.
 */
package strings;

public final class Concat {
    private Concat() {
    }

    // The number goes after the text: (3, "n=") gives "n=3".
    public static String joinInt(int value, String text) {
        return text + value;
    }

    /**
     * Appends parts in order; no parts gives an empty string, and a null part appends the text
     * null.
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

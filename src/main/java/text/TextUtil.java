/*
 * Static text normalization helper.
 */
package text;

import java.util.Locale;

public final class TextUtil {
    private TextUtil() {
    }

    /** Trimmed and upper-cased; null for blank text. */
    public static String normalize(String text) {
        // Null text throws NullPointerException; Locale.ROOT keeps upper-casing independent of the
        // device locale.
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed.toUpperCase(Locale.ROOT);
    }
}

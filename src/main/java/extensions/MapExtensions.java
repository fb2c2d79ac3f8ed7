/*
 * Static helpers for filling a map of string request parameters: they skip null values, format
 * numbers as text, and expand index-keyed maps into prefixed keys.
 */
package extensions;

import java.util.Map;

public final class MapExtensions {
    private MapExtensions() {
    }

    // A null value leaves the map as it is.
    public static void putValue(Map map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    // Numbers as request text: whole doubles lose their ".0", so 12.0 gives "12" and 12.5 stays "12.5".
    public static String asText(Object value) {
        if (value instanceof Double) {
            double number = (Double) value;
            // Equality with rint picks out whole numbers. Infinity is excluded because it also
            // equals its rint. NaN fails the comparison and falls through to print as NaN.
            if (number == Math.rint(number) && !Double.isInfinite(number)) {
                return String.valueOf((long) number);
            }
        }
        return String.valueOf(value);
    }

    // Each entry of an index-to-text map becomes prefix + index: (cs, {1=a}) gives cs1=a.
    public static void putIndexed(Map out, String prefix, Map indexed) {
        if (indexed == null) {
            // A null map adds nothing.
            return;
        }
        for (Object entry : indexed.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            // Values must be strings or null, or a ClassCastException is thrown. A null value is
            // skipped.
            putValue(out, prefix + item.getKey(), (String) item.getValue());
        }
    }
}

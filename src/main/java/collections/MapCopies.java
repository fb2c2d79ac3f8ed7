/*
 * Shallow copy: keys and values are shared with the source map.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCopies {
    private MapCopies() {
    }

    // A new mutable map with the same entries in the same order.
    public static LinkedHashMap mutableCopy(Map map) {
        return new LinkedHashMap(map);
    }
}

/*
 * Builds an insertion-ordered map from a variable number of pairs.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.ValuePair;

public final class MapBuilders {
    private MapBuilders() {
    }

    /**
     * Keys in the given order; a later pair replaces an earlier one with the same key.
     */
    public static Map<Object, Object> mapOfPairs(ValuePair... pairs) {
        // A replaced key keeps its first position: pairs (a,1), (b,2), (a,3) give {a=3, b=2}.
        Map<Object, Object> map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}

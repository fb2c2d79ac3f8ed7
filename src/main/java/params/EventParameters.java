/*
 * Holds a mutable parameters map, set after construction; toMap passes it to putIndexed under the
 * ck prefix.
 */
package params;

import extensions.MapExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

// Event parameters by index, sent as ck<index>
public final class EventParameters {
    public Map parameters;

    public Map toMap() {
        LinkedHashMap map = new LinkedHashMap();
        MapExtensions.putIndexed(map, "ck", parameters);
        return map;
    }
}

/*
 * Wraps a map of session parameters fixed at construction; each toMap call builds a new
 * insertion-ordered map and fills it through putIndexed with the cs prefix.
 */
package params;

import extensions.MapExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

// Session parameters by index, sent as cs<index>
public final class SessionParameters {
    public final Map parameters;

    public SessionParameters(Map parameters) {
        this.parameters = parameters;
    }

    public Map toMap() {
        LinkedHashMap map = new LinkedHashMap();
        MapExtensions.putIndexed(map, "cs", parameters);
        return map;
    }
}

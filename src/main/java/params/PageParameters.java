/*
 * Page data with mutable fields, which toMap writes in the order cp entries, cg entries, then is.
 */
package params;

import extensions.MapExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

// Page parameters (cp<index>), page categories (cg<index>) and the internal search term (is)
public final class PageParameters {
    public Map parameters;
    public String searchTerm;
    public Map categories;

    public Map toMap() {
        LinkedHashMap map = new LinkedHashMap();
        MapExtensions.putIndexed(map, "cp", parameters);
        MapExtensions.putIndexed(map, "cg", categories);
        // A null or empty search term adds no is key at all.
        if (searchTerm != null && !searchTerm.isEmpty()) {
            map.put("is", searchTerm);
        }
        return map;
    }
}

/*
 * Wraps custom user categories fixed at construction; each toMap call builds a fresh
 * insertion-ordered map and fills it through putIndexed under uc.
 */
package params;

import extensions.MapExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

// User categories by index, sent as uc<index>
public final class UserCategories {
    public final Map customCategories;

    public UserCategories(Map customCategories) {
        this.customCategories = customCategories;
    }

    public Map toMap() {
        LinkedHashMap map = new LinkedHashMap();
        MapExtensions.putIndexed(map, "uc", customCategories);
        return map;
    }
}

/*
 * Collects JSON elements in a map keyed by name, keeping insertion order. Putting an existing key
 * again replaces the value but keeps its first position.
 */
package encoding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;

/** Writes JSON nodes into a map, each under a tag; tags are pushed as elements are entered. */
public final class JsonTreeWriter {
    public final ArrayList<String> tags = new ArrayList<>();
    public final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public void putElement(String key, JsonElement element) {
        content.put(key, element);
    }
}

package encoding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.b_2;

/** Writes JSON nodes into a map, each under a tag; tags are pushed as elements are entered. */
public final class JsonTreeWriter {
    public final ArrayList<String> tags = new ArrayList<>();
    public final LinkedHashMap<String, b_2> content = new LinkedHashMap<>();

    public void putElement(String key, b_2 element) {
        content.put(key, element);
    }
}

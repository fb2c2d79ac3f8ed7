// Stand-in for the camera library's mutable options bundle.
package cameraimpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import tasks.ConfigCallback;

public final class MutableOptions implements OptionSource {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(Object key, Object value) {
        options.put(key, value);
    }

    @Override
    public void visit(ConfigCallback callback) {
        for (Object key : new ArrayList<>(options.keySet())) {
            if (!callback.onOption(key)) {
                return;
            }
        }
    }

    @Override
    public Object retrieve(Object key) {
        // A missing key gives null, unlike the camera library, which throws.
        return options.get(key);
    }
}

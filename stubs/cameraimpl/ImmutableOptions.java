// Stand-in for the camera library's immutable options bundle.
package cameraimpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import tasks.ConfigCallback;

public final class ImmutableOptions implements OptionSource {
    public final Map<Object, Object> options;

    private ImmutableOptions(Map<Object, Object> options) {
        this.options = Collections.unmodifiableMap(options);
    }

    public static ImmutableOptions copyOf(MutableOptions source) {
        return new ImmutableOptions(new LinkedHashMap<>(source.options));
    }

    @Override
    public void visit(ConfigCallback callback) {
        for (Object key : options.keySet()) {
            if (!callback.onOption(key)) {
                return;
            }
        }
    }

    @Override
    public Object retrieve(Object key) {
        // A missing key gives null here, unlike the camera library's bundle, which throws.
        return options.get(key);
    }
}

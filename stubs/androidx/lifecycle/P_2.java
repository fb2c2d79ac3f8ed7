// Stands in for the lifecycle library's saved-state handles view model.
package androidx.lifecycle;

import java.util.HashMap;

public final class P_2 {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";
    public final HashMap<String, Object> handles = new HashMap<>();

    /** The owner's handles view model, created and stored on first use. */
    public static P_2 e(b0_2 owner) {
        Object existing = owner.store.get(KEY);
        if (existing == null) {
            existing = new P_2();
            owner.store.put(KEY, existing);
        }
        return (P_2) existing;
    }
}

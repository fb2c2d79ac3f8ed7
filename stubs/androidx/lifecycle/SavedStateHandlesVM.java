// Stands in for the lifecycle library's saved-state handles view model.
package androidx.lifecycle;

import java.util.HashMap;

public final class SavedStateHandlesVM {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";
    public final HashMap<String, Object> handles = new HashMap<>();

    /** The owner's handles view model, created and stored on first use. */
    public static SavedStateHandlesVM of(ViewModelStoreOwner owner) {
        Object existing = owner.store.get(KEY);
        if (existing == null) {
            existing = new SavedStateHandlesVM();
            owner.store.put(KEY, existing);
        }
        return (SavedStateHandlesVM) existing;
    }
}

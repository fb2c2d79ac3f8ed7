// Stands in for the lifecycle library's view-model store owner.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStoreOwner {
    public final HashMap<String, Object> store = new HashMap<>();
}

/*
 * Process-wide holder for the context; get fails fast with IllegalStateException until init has
 * run.
 */
package runtime;

import android.content.Context;

// The application context the tracker was initialised with
public final class AppContext {
    private static volatile Context context;

    private AppContext() {
    }

    public static void init(Context value) {
        // Stores getApplicationContext() rather than the argument, so an Activity passed in is not
        // the object held.
        context = value.getApplicationContext();
    }

    public static void ensureInitialized() {
        if (context == null) {
            throw new IllegalStateException("The tracker is not initialized: no application context");
        }
    }

    public static Context get() {
        ensureInitialized();
        return context;
    }
}

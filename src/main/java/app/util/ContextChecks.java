/*
 * Static check on whether a context can still host UI.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

public final class ContextChecks {
    private ContextChecks() {
    }

    /** An activity that is finishing or destroyed can show nothing. */
    public static boolean isUnavailable(Context context) {
        // A context that is not an Activity, such as the application context, is never reported
        // unavailable.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}

/*
 * Static wrappers that each forward one call to an Android platform API. They build a route
 * discovery preference, read process exit reasons, clear a view's insets animation callback, set
 * insets on a builder and set system bar behavior; noOp does nothing.
 */
package consent.ui;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowCompatHelper
{
    public static RouteDiscoveryPreference.Builder createDiscoveryPreferenceBuilder(List<String> routeFeatures) {
        // The false argument turns off active scanning for this preference.
        return new RouteDiscoveryPreference.Builder(routeFeatures, false);
    }

    public static List historicalExitReasons(ActivityManager $this$getHistoricalProcessExitReasons) {
        // A null package means the calling app's own, pid 0 means all its processes, and max 0
        // returns every record kept.
        return $this$getHistoricalProcessExitReasons.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noOp() {
    }

    public static void apiClearInsetsAnimationCallback(View $this$setWindowInsetsAnimationCallback) {
        $this$setWindowInsetsAnimationCallback.setWindowInsetsAnimationCallback(null);
    }

    public static void setInsets(WindowInsets.Builder source, int type, Insets value) {
        source.setInsets(type, value);
    }

    public static void setSystemBarsBehavior(WindowInsetsController $this$systemBarsBehavior) {
        $this$systemBarsBehavior.setSystemBarsBehavior(2);
    }
}

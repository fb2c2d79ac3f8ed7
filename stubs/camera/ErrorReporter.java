// Stand-in for the camera plug-in's error reporter: logs each failure under the reporting callback's name.
package camera;

import android.util.Log;

public final class ErrorReporter {
    public static void report(String tag, Throwable error) {
        Log.e(tag, "Callback failed: " + error.getMessage(), error);
    }
}

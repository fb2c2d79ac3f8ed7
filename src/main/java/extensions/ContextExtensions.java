/*
 * Static helper that builds a one-line device description from the OS release, device model,
 * default locale tag and display size.
 */
package extensions;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class ContextExtensions {
    private ContextExtensions() {
    }

    // Device description sent as the request's User-Agent: OS release, model, locale and screen size.
    public static String contextInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example: "Android 13; ModelX; en-US; 1080x2400", with width before height, both in
        // pixels.
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + "; " + Locale.getDefault().toLanguageTag()
                + "; " + metrics.widthPixels + "x" + metrics.heightPixels;
    }
}

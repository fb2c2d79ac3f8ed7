// Stand-in for the engine's localization helper: the app context and locale tags.
package localization;

import android.content.Context;

import java.util.Locale;

public final class LocaleHelper {
    public final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    /** Accepts "de", "de-CH" or "de_CH". */
    public static Locale localeFromTag(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}

// Stand-in for the material library's callback of a loaded typeface.
package fontcallbacks;

import android.graphics.Typeface;

public interface TypefaceListener {
    void applyTypeface(Typeface typeface);
}

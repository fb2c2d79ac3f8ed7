// Stand-in for the material library's text helper: it applies its typeface to a text view.
package typeface;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextStyler {
    public final TextView view;
    public Typeface typeface;

    public TextStyler(TextView view) {
        this.view = view;
    }

    /** True when the typeface changed. */
    public boolean setTypeface(Typeface typeface) {
        if (typeface == this.typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void refresh(boolean force) {
        if (force || view.getTypeface() != typeface) {
            view.setTypeface(typeface);
        }
    }
}

/*
 * A plain LinearLayout subclass, built from a context alone.
 */
package layouts;

import android.content.Context;
import android.widget.LinearLayout;

public class TitledLayout extends LinearLayout {
    public TitledLayout(Context context) {
        super(context);
    }
}

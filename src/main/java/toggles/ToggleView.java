/*
 * A plain FrameLayout subclass with only the context constructor.
 */
package toggles;

import android.content.Context;
import android.widget.FrameLayout;

public class ToggleView extends FrameLayout {
    public ToggleView(Context context) {
        super(context);
    }
}

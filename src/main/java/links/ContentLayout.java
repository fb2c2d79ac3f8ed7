/*
 * Another LinearLayout subclass that adds nothing beyond the context constructor.
 */
package links;

import android.content.Context;
import android.widget.LinearLayout;

public class ContentLayout extends LinearLayout {
    public ContentLayout(Context context) {
        super(context);
    }
}

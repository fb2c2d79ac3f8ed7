/*
 * A plain LinearLayout subclass with only the context constructor.
 */
package ui.items;

import android.content.Context;
import android.widget.LinearLayout;

public class ListItemView extends LinearLayout {
    public ListItemView(Context context) {
        super(context);
    }
}

/*
 * A LinearLayout subclass with only the constructor used when a view is inflated from layout XML
 * with attributes.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearGroup extends LinearLayout {
    public LinearGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

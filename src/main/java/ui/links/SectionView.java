/*
 * A LinearLayout subclass that adds nothing beyond the code-only constructor.
 */
package ui.links;

import android.content.Context;
import android.widget.LinearLayout;

public class SectionView extends LinearLayout {
    public SectionView(Context context) {
        super(context);
    }
}

// Stands in for the support library's nested scroll view.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    private boolean fillViewport;

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillViewport(boolean fillViewport) {
        this.fillViewport = fillViewport;
        // Relayouts even when unchanged, unlike the library's view.
        requestLayout();
    }

    public boolean isFillViewport() {
        return fillViewport;
    }
}

/*
 * Holds a second-layer section's parts, all set from outside, and lays them out through a
 * LayoutFunctionAdapter.
 */
package secondlayer;

import android.support.v4.media.session.PredefinedUiHolder;

import consent.ui.LayoutFunctionAdapter;

/**
 * A second-layer section: its style, content, header and footer, and a layout waiting for them.
 */
public final class SectionRenderer {
    public PredefinedUiHolder style;
    public Object content;
    public Object header;
    public Object footer;
    public LayoutFunctionAdapter pendingLayout;

    /**
     * Lays the section out with its current content, header and footer; the pending layout is used once.
     */
    public final void applyLayout(LayoutFunctionAdapter layout) {
        // The pending layout is cleared before the call, so it is dropped even if the layout
        // throws; fields that are still null are passed as null.
        this.pendingLayout = null;
        layout.invoke(this.content, this.header, this.footer);
    }
}

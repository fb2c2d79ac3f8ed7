/*
 * Runnable posted for a dialog: it can first size the dialog's window to match its parent in both
 * directions, then scrolls the view to a saved vertical offset.
 */
package consent.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Restores the content's scroll position after the dialog is shown; with expand, the dialog's
 * window first grows to the whole screen.
 */
public final class DialogShowRunnable implements Runnable {
    public final boolean expand;
    public final AppCompatDialog dialog;
    public final View view;
    public final int position;

    public DialogShowRunnable(boolean expand, AppCompatDialog dialog, View view, int position) {
        this.expand = expand;
        this.dialog = dialog;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        // getWindow may return null; resizing is then skipped, but the scroll below still runs.
        if (this.expand && this.dialog.getWindow() != null) {
            this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // position is a vertical scroll offset; the horizontal offset is always reset to 0.
        this.view.scrollTo(0, this.position);
    }
}

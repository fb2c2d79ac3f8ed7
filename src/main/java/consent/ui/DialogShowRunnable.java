package consent.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Restores the content's scroll position after the dialog is shown; with expand, the dialog's
 * window first grows to the whole screen.
 */
public final class DialogShowRunnable implements Runnable {
    public final boolean expand;
    public final j.g_2 dialog;
    public final View view;
    public final int position;

    public DialogShowRunnable(boolean expand, j.g_2 dialog, View view, int position) {
        this.expand = expand;
        this.dialog = dialog;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        if (this.expand && this.dialog.getWindow() != null) {
            this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        this.view.scrollTo(0, this.position);
    }
}

package app.launcher;

import consent.ui.DismissCallback;
import consent.ui.DismissListener;

/** A built banner dialog, ready to show. */
public final class PreparedBanner {
    public final j.g_2 dialog;

    public PreparedBanner(j.g_2 dialog) {
        this.dialog = dialog;
    }

    /** onDismiss, when given, runs on every dismissal. */
    public void show(DismissCallback onDismiss) {
        if (onDismiss != null) {
            this.dialog.setOnDismissListener(new DismissListener(onDismiss));
        }
        this.dialog.show();
    }
}

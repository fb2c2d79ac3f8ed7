/*
 * Wraps a prepared dialog so a caller can attach a dismissal callback and show the dialog in one
 * step.
 */
package app.launcher;

import androidx.appcompat.app.AppCompatDialog;

import consent.ui.DismissCallback;
import consent.ui.DismissListener;

/** A built banner dialog, ready to show. */
public final class PreparedBanner {
    public final AppCompatDialog dialog;

    public PreparedBanner(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    /** onDismiss, when given, runs on every dismissal. */
    public void show(DismissCallback onDismiss) {
        // With null, any dismiss listener set earlier on the dialog stays in place.
        if (onDismiss != null) {
            this.dialog.setOnDismissListener(new DismissListener(onDismiss));
        }
        this.dialog.show();
    }
}

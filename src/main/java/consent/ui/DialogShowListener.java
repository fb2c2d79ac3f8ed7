/*
 * When the dialog is shown, reads an Integer tag from a container view inside it and, if the tag
 * is non-negative, posts a DialogShowRunnable on the container's first child with the expand flag,
 * the dialog and the tag value.
 */
package consent.ui;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AppCompatDialog dialog;

    public final boolean expandOnShow;

    public DialogShowListener(AppCompatDialog dialog, boolean expandOnShow) {

        this.dialog = dialog;
        this.expandOnShow = expandOnShow;

    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        boolean expand = this.expandOnShow;
        AppCompatDialog dialog = this.dialog;

        // findViewById gives null when the dialog holds no such view, and each later step checks
        // for that.
        final ViewGroup container = (ViewGroup) dialog.findViewById(R.id.design_bottom_sheet_state_scroll_state);

        // A non-negative Integer tag on the container triggers the post-show work.
        Object tag = container != null ? container.getTag() : null;
        final Integer expandedRatio = tag instanceof Integer ? (Integer) tag : null;
        // A missing or non-Integer tag becomes -1, so nothing is posted, while a tag of 0 still
        // counts.
        int position = expandedRatio != null ? expandedRatio : -1;


        int childIndex = 0;
        if (position >= 0) {
            final View shakeView = container != null ? container.getChildAt(childIndex) : null;

            if (shakeView != null) {
                // Posting runs the runnable later on the view's thread, not inside onShow itself.
                shakeView.post(new DialogShowRunnable(expand, dialog, shakeView, position));
            }
        }
    }
}

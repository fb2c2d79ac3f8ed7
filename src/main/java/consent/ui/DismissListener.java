/*
 * Adapts a DismissCallback to Android's dismiss listener and calls it with no arguments on each
 * dismiss.
 */
package consent.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final DismissCallback callback;

    public DismissListener(DismissCallback callback) {

        this.callback = callback;

    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        this.callback.invoke();

    }

}

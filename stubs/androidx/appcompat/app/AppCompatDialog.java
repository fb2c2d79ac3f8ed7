// Stand-in for the support library's compat dialog.
package androidx.appcompat.app;

import android.content.Context;

public class AppCompatDialog extends android.app.Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}

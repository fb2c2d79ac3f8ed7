// Stand-in for the support library's compat dialog.
package j;

import android.content.Context;

public class g_2 extends android.app.Dialog {
    public g_2(Context context) {
        super(context);
    }
}

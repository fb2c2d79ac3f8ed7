// Stands in for the media library's handler wrapper.
package k1;

import android.os.Handler;
import android.os.Looper;

public final class t_2 {
    public final Handler handler;

    public t_2(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean c(Runnable runnable) {
        return handler.post(runnable);
    }
}

package O9;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs blocks on the main thread. */
public final class a_2 {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void c(Function0 block) {
        handler.post(block::invoke);
    }
}

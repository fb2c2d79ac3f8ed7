/*
 * Posts Function0 blocks to the main looper through a single Handler built with the runner.
 */
package O9;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs blocks on the main thread. */
public final class MainThreadRunner {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Function0 block) {
        handler.post(block::invoke);
    }
}

package b6;

import java.util.concurrent.Executor;

/**
 * A queued task and the executor it runs on.
 */
public final class p_2 {
    public final Executor a;
    public final Runnable b;

    public p_2(Runnable b, Executor a) {
        this.a = a;
        this.b = b;
    }
}

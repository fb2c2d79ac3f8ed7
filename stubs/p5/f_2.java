// Stands in for the push app.
package p5;

import android.content.Context;

import java.util.function.Supplier;

public final class f_2 {
    public final Context a;
    public final Supplier<I5.a_2> g;

    public f_2(Context context, I5.a_2 config) {
        this.a = context;
        this.g = () -> config;
    }

    /** The app is never deleted here, so the check always passes. */
    public void a() {
    }
}

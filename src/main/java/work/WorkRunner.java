/*
 * Wraps a kotlin.Lazy without reading it, so its value is not created here.
 */
package work;

import kotlin.Lazy;

/** Work whose data source is made on first use. */
public final class WorkRunner {
    public final Lazy lazyTarget;

    public WorkRunner(Lazy lazyTarget) {
        this.lazyTarget = lazyTarget;
    }
}

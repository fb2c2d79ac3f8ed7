// Stand-in for the data store's queued update: the transform and the deferred that acknowledges it.
package Q0;

public final class b0_2 {
    public final Object a;
    public final kotlinx.coroutines.CompletableDeferredImpl b;

    public b0_2(Object a, kotlinx.coroutines.CompletableDeferredImpl b) {
        this.a = a;
        this.b = b;
    }
}

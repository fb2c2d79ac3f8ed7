// Stand-in for the data store's queued update: the transform and the deferred that acknowledges it.
package Q0;

public final class b0_2 {
    public final Object a;
    public final Fb.k0_2 b;

    public b0_2(Object a, Fb.k0_2 b) {
        this.a = a;
        this.b = b;
    }
}

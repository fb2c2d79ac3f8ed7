// Stands in for the consent SDK's UI holder (controller, settings, variant).
package android.support.v4.media.session;

public final class u_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public u_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

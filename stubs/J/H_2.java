// Stand-in for the support library's cancellation marker.
package J;

public final class H_2 extends RuntimeException {
    public final int kind;

    public H_2(int kind) {
        this.kind = kind;
    }
}

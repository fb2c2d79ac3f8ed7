// Stand-in for the support library's cancellation marker.
package J;

public final class CancellationMarker extends RuntimeException {
    public final int kind;

    public CancellationMarker(int kind) {
        this.kind = kind;
    }
}

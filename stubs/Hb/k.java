// Stand-in for the coroutine library's failed channel result.
package Hb;

public final class k {
    public final Throwable cause;

    public k(Throwable cause) {
        this.cause = cause;
    }
}

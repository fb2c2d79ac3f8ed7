// Stand-in for the work library's worker-stopped exception.
package c3;

import java.util.concurrent.CancellationException;

public final class r_2 extends CancellationException {
    public final int q;

    public r_2(int q) {
        this.q = q;
    }
}

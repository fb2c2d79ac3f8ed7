// Stand-in for the coroutine library's job.
package Fb;

import java.util.concurrent.CancellationException;

public interface s0_2 {
    void c(CancellationException cause);
}

// Stand-in for the coroutine library's job.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public interface Job {
    void cancel(CancellationException cause);
}

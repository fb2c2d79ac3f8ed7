// Stand-in for the work library's worker.
package androidx.work;

public class ListenableWorker {
    public int stopReason = -256;

    public void stop(int reason) {
        // Each call overwrites the reason; the library keeps only the first and calls onStopped.
        stopReason = reason;
    }
}

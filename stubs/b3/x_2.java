// Stand-in for the work library's worker.
package b3;

public class x_2 {
    public int stopReason = -256;

    public void stop(int reason) {
        stopReason = reason;
    }
}

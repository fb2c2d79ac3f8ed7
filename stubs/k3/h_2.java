// Stand-in for the data store's actor: holds its message queue.
package k3;

public final class h_2 {
    public final kotlinx.coroutines.channels.BufferedChannel s;

    public h_2(kotlinx.coroutines.channels.BufferedChannel s) {
        this.s = s;
    }
}

// Stand-in for the data store's actor: holds its message queue.
package k3;

public final class h_2 {
    public final Hb.e_2 s;

    public h_2(Hb.e_2 s) {
        this.s = s;
    }
}

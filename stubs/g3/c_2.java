// Stand-in for the work library's constraints state.
package g3;

public final class c_2 {
    public final boolean met;

    public c_2(boolean met) {
        this.met = met;
    }
}

// Stands in for the push library's data-collection change listener.
package A;

public final class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}

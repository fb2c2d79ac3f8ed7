// Stand-in for the support library's holder of a pending action.
package j;

public class I_2 {
    public final Object r;

    public I_2(Object r) {
        this.r = r;
    }
}

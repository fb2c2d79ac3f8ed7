// Stand-in for the support library's holder of a pending action.
package j;

public class PendingAction {
    public final Object action;

    public PendingAction(Object action) {
        this.action = action;
    }
}

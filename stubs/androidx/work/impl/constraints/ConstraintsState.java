// Stand-in for the work library's constraints state.
package androidx.work.impl.constraints;

public final class ConstraintsState {
    public final boolean met;

    public ConstraintsState(boolean met) {
        this.met = met;
    }
}

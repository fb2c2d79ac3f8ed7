/*
 * Marks a store closed by failure; load() rethrows with this cause attached.
 */
package store;

/** State of a store that was closed with a failure. */
public final class FinalState {
    public final Throwable cause;

    public FinalState(Throwable cause) {
        this.cause = cause;
    }
}

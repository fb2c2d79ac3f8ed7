/*
 * A single volatile slot, so each update is seen at once by other threads.
 */
package store;

/** The current state of a store. */
public final class StoreState {
    public volatile Object value;

    public void update(Object newValue) {
        value = newValue;
    }
}

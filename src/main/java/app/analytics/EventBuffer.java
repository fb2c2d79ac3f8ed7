/*
 * Keeps the batch's event array by reference, so the caller and the buffer share the same array.
 */
package app.analytics;

// The events held for one batch, in order
public final class EventBuffer {
    public final Object[] items;

    public EventBuffer(Object[] items) {
        this.items = items;
    }
}

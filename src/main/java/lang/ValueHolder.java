/*
 * Lets code outside a callback read what the callback stored.
 */
package lang;

/** A mutable slot that a callback fills. */
public final class ValueHolder {
    public Object value;
}

/*
 * Uninstantiable holder of the constant code 2.
 */
package state;

public final class SecondaryState {
    public static final int code = 2;

    private SecondaryState() {
    }
}

/*
 * Uninstantiable holder of the constant code 1.
 */
package state;

public final class PrimaryState {
    public static final int code = 1;

    private PrimaryState() {
    }
}

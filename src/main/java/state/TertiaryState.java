/*
 * Uninstantiable holder of the constant code 3.
 */
package state;

public final class TertiaryState {
    public static final int code = 3;

    private TertiaryState() {
    }
}

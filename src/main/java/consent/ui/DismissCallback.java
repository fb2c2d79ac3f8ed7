/*
 * Single-method callback with no arguments and no result, so lambdas fit it.
 */
package consent.ui;

public interface DismissCallback {
    void invoke();
}

/*
 * Declares a no-argument click action that returns nothing to its caller.
 */
package actions;

public interface ClickHandler {
    void invoke();
}

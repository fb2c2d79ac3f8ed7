/*
 * Contract for a cancel call that takes an interrupt flag and returns a boolean.
 */
package tasks;

public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}

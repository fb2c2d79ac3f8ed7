/*
 * Callback interface with one method, so implementations can be lambdas.
 */
package flows;

/**
 * Receives each value a flow emits.
 */
public interface ValueCollector {
    void emit(Object value);
}

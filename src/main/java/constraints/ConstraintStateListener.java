/*
 * Callback interface that is handed the new constraint state on each change.
 */
package constraints;

/**
 * Told each time the tracked constraint state changes.
 */
public interface ConstraintStateListener {
    void onConstraintChanged(Object state);
}

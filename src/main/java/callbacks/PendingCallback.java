/*
 * Marker interface with no methods.
 */
package callbacks;

public interface PendingCallback {
}

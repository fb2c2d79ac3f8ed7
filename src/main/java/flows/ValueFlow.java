/*
 * Marker interface with no methods, used only as a type.
 */
package flows;

public interface ValueFlow {
}

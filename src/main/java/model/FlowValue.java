/*
 * An empty type with no state.
 */
package model;

public final class FlowValue {
}

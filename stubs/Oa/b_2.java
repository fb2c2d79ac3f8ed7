// Stands in for the engine's app lifecycle states.
package Oa;

public enum b_2 {
    DETACHED, RESUMED, INACTIVE, HIDDEN, PAUSED
}

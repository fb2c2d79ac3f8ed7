/*
 * Enum keys; saveDecisions reads only the CONSENT entry of each decision's values.
 */
package consent.predefined;

/**
 * The kinds of decision a ServiceDecision holds a value for.
 */
public enum PredefinedUICategory {
    CONSENT,
    LEGITIMATE_INTEREST
}

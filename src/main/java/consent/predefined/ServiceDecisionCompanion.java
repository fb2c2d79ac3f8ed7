package consent.predefined;

/**
 * Empty holder type, reachable through ServiceDecision.Companion.
 */
public final class ServiceDecisionCompanion {
}

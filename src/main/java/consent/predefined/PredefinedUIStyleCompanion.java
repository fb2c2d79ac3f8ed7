package consent.predefined;

/**
 * Empty holder type, reachable through PredefinedUIStyle.Companion.
 */
public final class PredefinedUIStyleCompanion {
}

/*
 * Empty holder type whose single instance is exposed as PredefinedUILayoutSettings.Companion.
 */
package consent.predefined;

public final class PredefinedUILayoutCompanion {
}

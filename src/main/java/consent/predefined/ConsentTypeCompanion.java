/*
 * Empty holder type whose single instance is exposed as ConsentType.Companion.
 */
package consent.predefined;

public final class ConsentTypeCompanion {
}

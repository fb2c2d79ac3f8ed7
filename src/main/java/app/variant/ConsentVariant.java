/*
 * Read with valueOf from the settings JSON, so renaming a constant breaks parsing.
 */
package app.variant;

/** The consent framework in force for the user's region. */
public enum ConsentVariant {
    GDPR, TCF, CCPA
}

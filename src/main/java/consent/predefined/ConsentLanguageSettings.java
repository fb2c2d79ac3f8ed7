/*
 * Empty final class with no fields or behaviour.
 */
package consent.predefined;

public final class ConsentLanguageSettings {
}

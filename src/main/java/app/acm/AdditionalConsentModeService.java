/*
 * Declares an empty final class with no fields or methods.
 */
package app.acm;

public final class AdditionalConsentModeService {
}

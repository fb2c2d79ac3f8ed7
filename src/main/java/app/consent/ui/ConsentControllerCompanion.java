/*
 * Declares an empty final class with no fields or methods.
 */
package app.consent.ui;

public final class ConsentControllerCompanion {
}

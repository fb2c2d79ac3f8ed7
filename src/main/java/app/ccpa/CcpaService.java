/*
 * Declares an empty final class with no fields or methods.
 */
package app.ccpa;

public final class CcpaService {
}

/*
 * Empty class with no fields or methods, so it carries no data or behaviour of its own.
 */
package consent.predefined;

public final class PredefinedUIEmptyMarker {
}

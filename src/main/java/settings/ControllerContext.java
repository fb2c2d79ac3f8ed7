/*
 * ControllerContext is an empty final type with no fields or methods.
 */
package settings;

public final class ControllerContext {
}

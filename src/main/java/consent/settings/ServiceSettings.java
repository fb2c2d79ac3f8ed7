/*
 * Empty marker type taken by the controller's query methods, which never read it.
 */
package consent.settings;

public final class ServiceSettings {
}

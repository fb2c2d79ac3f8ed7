/*
 * Immutable bundle set once in the constructor. The controller and settings are typed only as
 * Object.
 */
package facade;

import logs.UiLogger;

/** What the predefined UI talks to: the session controller, its settings and variant, and the UI logger. */
public final class SdkFacade {
    public final Object controller;
    public final Object settings;
    public final String variant;
    public final UiLogger logger;

    public SdkFacade(Object controller, Object settings, String variant, UiLogger logger) {
        this.controller = controller;
        this.settings = settings;
        this.variant = variant;
        this.logger = logger;
    }
}

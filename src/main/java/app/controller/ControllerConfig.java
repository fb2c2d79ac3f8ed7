/*
 * Holds a controller identifier and its UI settings as final public fields and rejects null for
 * either of them.
 */
package app.controller;

import settings.ControllerContext;

import consent.predefined.UiSettings;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerConfig {
    public final String controllerId;
    public final UiSettings settings;

    public ControllerConfig(String controllerId, ControllerContext context, UiSettings settings) {
        // Both checks run before any field is assigned, so a null argument throws before the
        // object can be used.
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.controllerId = controllerId;
        this.settings = settings;
    }
}

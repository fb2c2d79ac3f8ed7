/*
 * Holds one volatile ConsentSettings slot, so a replacement is seen by every thread that reads it.
 */
package app.legacy;

import app.model.ConsentSettings;

/** Holds the settings as last loaded. */
public final class SettingsLegacy {
    public volatile ConsentSettings settings;

    public SettingsLegacy(ConsentSettings settings) {
        this.settings = settings;
    }
}

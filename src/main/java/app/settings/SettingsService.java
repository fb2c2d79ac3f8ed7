/*
 * Keeps the current settings in a volatile field, so a replacement written on one thread is seen
 * by readers on other threads.
 */
package app.settings;

import app.model.ConsentSettings;

/** Gives the settings currently in force, or null before any were loaded. */
public final class SettingsService {
    public volatile ConsentSettings currentSettings;

    public SettingsService(ConsentSettings currentSettings) {
        this.currentSettings = currentSettings;
    }
}

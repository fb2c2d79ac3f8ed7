/*
 * Immutable wrapper around the VariantRecorder, whose storage field holds the key-value store.
 */
package config;

import app.predefined.VariantRecorder;

/** Gives access to the store that the UI variant was recorded in. */
public final class VariantHolder {
    public final VariantRecorder settings;

    public VariantHolder(VariantRecorder settings) {
        this.settings = settings;
    }
}

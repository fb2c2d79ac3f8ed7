/*
 * Wraps the key-value store that SdkApplication takes from local storage.
 */
package app.predefined;

import storage.KeyValueStore;

public final class VariantRecorder {
    public final KeyValueStore storage;

    public VariantRecorder(KeyValueStore storage) {
        this.storage = storage;
    }
}

/*
 * Wraps SharedPreferences for string values; writes use commit, so put and remove block until the
 * change is written.
 */
package storage;

import android.content.SharedPreferences;

/**
 * String values kept in SharedPreferences.
 */
public final class KeyValueStore {
    public final SharedPreferences preferences;

    public KeyValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        this.preferences.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).commit();
    }
}

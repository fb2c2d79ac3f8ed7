/*
 * Maps each stored value to its fixed preference key text; key() and keyName() return the same
 * string.
 */
package storage;

/**
 * Keys of the values kept in the SDK's key-value store.
 */
public enum StorageKey {
    SESSION_TIMESTAMP("session_timestamp"),
    UI_VARIANT("ui_variant"),
    /**
     * Here the key text differs from the constant name.
     */
    ADDITIONAL_CONSENT_MODE("ac_string"),
    CONSENTS_BUFFER("consents_buffer"),
    TCF("tcf_data");

    private final String text;

    StorageKey(String text) {
        this.text = text;
    }

    public String key() {
        return this.text;
    }

    public String keyName() {
        return this.text;
    }
}

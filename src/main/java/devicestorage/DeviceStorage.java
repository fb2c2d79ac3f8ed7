/*
 * Keeps the consent SDK's persisted data in a private SharedPreferences file through a key-value
 * store. TCF data and the consents buffer are each stored as JSON text under their own key. Every
 * read parses the stored text again, and every write replaces it in full. Unreadable stored data
 * is treated as missing rather than thrown, while a failure to build JSON when writing throws
 * IllegalStateException.
 */
package devicestorage;

import android.content.Context;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObject;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.KeyValueStore;
import storage.StorageKey;

/**
 * The consent SDK's storage in the context's SharedPreferences: key values, TCF data, consents buffer.
 */
public final class DeviceStorage {
    public final KeyValueStore keyValueStorage;

    public DeviceStorage(Context context) {
        // The file name is fixed, so every instance reads and writes the same stored data.
        this.keyValueStorage = new KeyValueStore(context.getSharedPreferences("consent_storage", Context.MODE_PRIVATE));
    }

    /**
     * The stored TCF data, read at each use.
     */
    public StorageTCF getTcfStorage() {
        // A missing key gives null, which leads to the empty default below.
        String stored = this.keyValueStorage.getString(StorageKey.TCF.key(), null);
        if (stored != null) {
            try {
                ConsentStringObject parsed = ConsentStringObject.fromJson(new JSONObject(stored));
                // Only the consent string and the disclosed-vendors map are kept from the parsed
                // object.
                return new StorageTCF(parsed.string, parsed.tcfVendorsDisclosedMap);
            } catch (JSONException e) {
                // unreadable TCF data counts as none
            }
        }
        // The default both when nothing is stored and when parsing fails: an empty string and an
        // empty, unmodifiable map.
        return new StorageTCF("", Collections.emptyMap());
    }

    /**
     * An unreadable stored buffer reads as empty.
     */
    public ConsentsBuffer getConsentsBuffer() {
        List<ConsentsBufferEntry> entries = new ArrayList<>();
        String stored = this.keyValueStorage.getString(StorageKey.CONSENTS_BUFFER.key(), null);
        if (stored != null) {
            try {
                JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entry = array.getJSONObject(i);
                    // Each entry needs a numeric timestamp and a consents object. A missing or
                    // mistyped field throws JSONException.
                    entries.add(new ConsentsBufferEntry(entry.getLong("timestamp"), SaveConsentsData.fromJson(entry.getJSONObject("consents"))));
                }
            } catch (JSONException e) {
                // One bad entry also discards the entries already read, so the result is either
                // all entries or none.
                entries.clear();
            }
        }
        return new ConsentsBuffer(entries);
    }

    public void setConsentsBuffer(ConsentsBuffer buffer) {
        JSONArray array = new JSONArray();
        try {
            for (ConsentsBufferEntry entry : buffer.entries) {
                // Uses the same field names that getConsentsBuffer reads, so a written buffer
                // reads back entry for entry.
                array.put(new JSONObject().put("timestamp", entry.timestamp).put("consents", entry.consentsData.toJson()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Replaces the whole stored array; an empty buffer is written as [].
        this.keyValueStorage.put(StorageKey.CONSENTS_BUFFER.key(), array.toString());
    }
}

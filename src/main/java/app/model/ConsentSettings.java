/*
 * Parses the settings JSON into an immutable snapshot and derives copies that carry another
 * controller id and another consent list. fromJson runs first and is the only path that fills the
 * data's service categories. withConsents is used after a decision or restore.
 */
package app.model;

import app.layout.LayoutType;
import app.variant.ConsentVariant;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loaded settings: the server's settings data, the banner layout and consent variant they ask for,
 * the session's controller id, the settings id and version, and the services with their consent.
 */
public final class ConsentSettings {
    public final UsercentricsSettings data;
    public final LayoutType layout;
    public final ConsentVariant variant;
    public final String id;
    public final String settingsId;
    public final String version;
    public final List<UsercentricsServiceConsent> services;

    public ConsentSettings(UsercentricsSettings data, LayoutType layout, ConsentVariant variant, String id, String settingsId, String version, List<UsercentricsServiceConsent> services) {
        this.data = data;
        this.layout = layout;
        this.variant = variant;
        this.id = id;
        this.settingsId = settingsId;
        this.version = version;
        this.services = services;
    }

    /** Before any decision, only essential services have consent. Each service's category goes to the data. */
    public static ConsentSettings fromJson(JSONObject json, String settingsId, String controllerId) throws JSONException {
        // The settings data is parsed first so that its serviceCategories map exists before the
        // loop fills it.
        UsercentricsSettings data = UsercentricsSettings.fromJson(json);
        List<UsercentricsServiceConsent> services = new ArrayList<>();
        // A missing "services" key, or any missing field read in the loop, throws JSONException
        // and no settings are returned.
        JSONArray array = json.getJSONArray("services");
        for (int i = 0; i < array.length(); i++) {
            JSONObject service = array.getJSONObject(i);
            boolean essential = service.getBoolean("essential");
            // The service name goes into the same argument slot that ConsentsMapper fills with
            // dataProcessor, and the essential flag serves as both status and isEssential.
            services.add(new UsercentricsServiceConsent(service.getString("templateId"), essential, service.getString("name"), service.getString("version"), essential));
            // If two services share a templateId, the later category overwrites the earlier one,
            // while the list keeps both entries.
            data.serviceCategories.put(service.getString("templateId"), service.getString("category"));
        }
        // valueOf throws IllegalArgumentException, not JSONException, when layout or variant names
        // no constant.
        return new ConsentSettings(data, LayoutType.valueOf(json.getString("layout")), ConsentVariant.valueOf(json.getString("variant")),
                controllerId, settingsId, json.getString("version"), services);
    }

    /** The same settings for this controller id, with these services in force. */
    public ConsentSettings withConsents(String controllerId, List<UsercentricsServiceConsent> consents) {
        // The data instance is shared rather than rebuilt, so category changes made through one
        // copy show in the other.
        return new ConsentSettings(this.data, this.layout, this.variant, controllerId, this.settingsId, this.version, consents);
    }
}

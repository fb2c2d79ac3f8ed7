// Stand-in for the consent SDK's settings data: sharing flag, languages, first-layer texts and buttons, categories, services' categories, vendors.
package com.usercentrics.sdk.v2.settings.data;

import consent.ui.ButtonSettings;
import consent.ui.ButtonType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UsercentricsSettings {
    public final Boolean crossDeviceConsentSharing;
    public final List<String> languagesAvailable;
    public final String title;
    public final String message;
    /** Rows of consent.ui.ButtonSettings. */
    public final ArrayList<List> buttons = new ArrayList<>();
    public final Map<String, String> buttonLabels = new LinkedHashMap<>();
    public final List<UsercentricsCategory> categories = new ArrayList<>();
    /** Category slug by service template id, filled where the services are read. */
    public final Map<String, String> serviceCategories = new LinkedHashMap<>();
    /** Purpose ids by vendor name. */
    public final Map<String, List<Integer>> vendorPurposes = new LinkedHashMap<>();

    public UsercentricsSettings(Boolean crossDeviceConsentSharing, List<String> languagesAvailable, String title, String message) {
        this.crossDeviceConsentSharing = crossDeviceConsentSharing;
        this.languagesAvailable = languagesAvailable;
        this.title = title;
        this.message = message;
    }

    public static UsercentricsSettings fromJson(JSONObject json) throws JSONException {
        List<String> languages = new ArrayList<>();
        JSONArray array = json.getJSONArray("languages");
        for (int i = 0; i < array.length(); i++) {
            languages.add(array.getString(i));
        }
        UsercentricsSettings settings = new UsercentricsSettings(json.getBoolean("crossDeviceSharing"), languages, json.getString("title"), json.getString("message"));
        array = json.getJSONArray("buttons");
        for (int i = 0; i < array.length(); i++) {
            List<ButtonSettings> row = new ArrayList<>();
            JSONArray types = array.getJSONArray(i);
            for (int j = 0; j < types.length(); j++) {
                row.add(new ButtonSettings(ButtonType.valueOf(types.getString(j)), null, null, null, null, null, null));
            }
            settings.buttons.add(row);
        }
        JSONObject labels = json.getJSONObject("buttonLabels");
        for (String type : (Iterable<String>) labels::keys) {
            settings.buttonLabels.put(type, labels.getString(type));
        }
        array = json.getJSONArray("categories");
        for (int i = 0; i < array.length(); i++) {
            JSONObject category = array.getJSONObject(i);
            settings.categories.add(new UsercentricsCategory(category.getString("slug"), category.getBoolean("essential"), category.getBoolean("hidden")));
        }
        array = json.getJSONArray("vendors");
        for (int i = 0; i < array.length(); i++) {
            JSONObject vendor = array.getJSONObject(i);
            List<Integer> purposes = new ArrayList<>();
            JSONArray ids = vendor.getJSONArray("purposes");
            for (int j = 0; j < ids.length(); j++) {
                purposes.add(ids.getInt(j));
            }
            settings.vendorPurposes.put(vendor.getString("name"), purposes);
        }
        return settings;
    }
}

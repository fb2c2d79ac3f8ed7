// Stand-in for the consent SDK's consents request data: settings, controller id, services and action.
package com.usercentrics.sdk.v2.consent.data;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import app.model.ConsentSettings;

import consent.predefined.ConsentType;

import java.util.ArrayList;
import java.util.List;

import mapping.ConsentMaps;

import models.ConsentEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class DataTransferObject {
    public static final Companion Companion = new Companion();

    public final String settingsId;
    public final String settingsVersion;
    public final String controllerId;
    public final List<UsercentricsServiceConsent> services;
    public final ConsentEvent action;
    public final ConsentType consentType;
    public final long timestamp;

    public DataTransferObject(String settingsId, String settingsVersion, String controllerId, List<UsercentricsServiceConsent> services, ConsentEvent action, ConsentType consentType, long timestamp) {
        this.settingsId = settingsId;
        this.settingsVersion = settingsVersion;
        this.controllerId = controllerId;
        this.services = services;
        this.action = action;
        this.consentType = consentType;
        this.timestamp = timestamp;
    }

    public static final class Companion {
        /**
         * A null timestamp means now.
         */
        public DataTransferObject create(ConsentSettings settings, String controllerId, List services, ConsentEvent action, ConsentType consentType, Long timestamp) {
            long time = timestamp != null ? timestamp : System.currentTimeMillis();
            return new DataTransferObject(settings.settingsId, settings.version, controllerId, new ArrayList<UsercentricsServiceConsent>(services), action, consentType, time);
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONArray consents = new JSONArray();
        for (UsercentricsServiceConsent service : this.services) {
            consents.put(new JSONObject(ConsentMaps.toMap(service)));
        }
        return new JSONObject().put("controllerId", this.controllerId).put("settingsId", this.settingsId)
                .put("settingsVersion", this.settingsVersion).put("action", this.action.name())
                .put("consentType", this.consentType.name()).put("timestamp", this.timestamp).put("consents", consents);
    }

    public static DataTransferObject fromJson(JSONObject json) throws JSONException {
        JSONArray consents = json.getJSONArray("consents");
        List<UsercentricsServiceConsent> services = new ArrayList<>();
        for (int i = 0; i < consents.length(); i++) {
            JSONObject o = consents.getJSONObject(i);
            services.add(new UsercentricsServiceConsent(o.getString("templateId"), o.getBoolean("status"), o.getString("dataProcessor"), o.getString("version"), o.getBoolean("isEssential")));
        }
        return new DataTransferObject(json.getString("settingsId"), json.getString("settingsVersion"), json.getString("controllerId"), services,
                ConsentEvent.valueOf(json.getString("action")), ConsentType.valueOf(json.getString("consentType")), json.getLong("timestamp"));
    }
}

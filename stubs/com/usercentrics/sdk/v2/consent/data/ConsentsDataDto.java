// Stand-in for the consent SDK's stored consents body: controller id and one entry per service.
package com.usercentrics.sdk.v2.consent.data;

import app.json.JsonParsing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConsentsDataDto {
    public final String controllerId;
    public final List<ConsentDto> consents;

    public ConsentsDataDto(String controllerId, List<ConsentDto> consents) {
        this.controllerId = controllerId;
        this.consents = consents;
    }

    public static final class ConsentDto {
        public final String templateId;
        public final boolean status;
        public final String version;
        public final String dataProcessor;
        public final boolean isEssential;

        public ConsentDto(String templateId, boolean status, String version, String dataProcessor, boolean isEssential) {
            this.templateId = templateId;
            this.status = status;
            this.version = version;
            this.dataProcessor = dataProcessor;
            this.isEssential = isEssential;
        }
    }

    public static final class Companion {
        /** controllerId, consents and each entry's templateId, status and version are required. */
        public static JsonParsing.Serializer serializer() {
            return json -> {
                JSONArray array = json.getJSONArray("consents");
                List<ConsentDto> consents = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    consents.add(new ConsentDto(o.getString("templateId"), o.getBoolean("status"), o.getString("version"),
                            o.optString("dataProcessor", ""), o.optBoolean("isEssential", false)));
                }
                return new ConsentsDataDto(json.getString("controllerId"), consents);
            };
        }
    }
}

// Stand-in for the consent SDK's save request: the data plus the optional consent and additional consent strings.
package com.usercentrics.sdk.v2.consent.data;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveConsentsData {
    public final DataTransferObject dataTransferObject;
    public final ConsentStringObject consentString;
    public final String acString;

    public SaveConsentsData(DataTransferObject dataTransferObject, ConsentStringObject consentString, String acString) {
        this.dataTransferObject = dataTransferObject;
        this.consentString = consentString;
        this.acString = acString;
    }

    /**
     * The request body: the data's fields, then "consentString" and "acString" when set.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = this.dataTransferObject.toJson();
        if (this.consentString != null) {
            json.put("consentString", this.consentString.toJson());
        }
        return json.putOpt("acString", this.acString);
    }

    public static SaveConsentsData fromJson(JSONObject json) throws JSONException {
        JSONObject consentString = json.optJSONObject("consentString");
        return new SaveConsentsData(DataTransferObject.fromJson(json),
                consentString == null ? null : ConsentStringObject.fromJson(consentString), json.has("acString") ? json.getString("acString") : null);
    }

    private String text() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SaveConsentsData && text().equals(((SaveConsentsData) other).text());
    }

    @Override
    public int hashCode() {
        return text().hashCode();
    }
}

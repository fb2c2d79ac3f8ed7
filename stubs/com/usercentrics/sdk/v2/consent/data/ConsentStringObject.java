// Stand-in for the consent SDK's consent string with its disclosed vendors.
package com.usercentrics.sdk.v2.consent.data;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentStringObject {
    public final String string;
    public final Map<Integer, Boolean> tcfVendorsDisclosedMap;

    public ConsentStringObject(String string, Map<Integer, Boolean> tcfVendorsDisclosedMap) {
        this.string = string;
        this.tcfVendorsDisclosedMap = tcfVendorsDisclosedMap;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject vendors = new JSONObject();
        for (Map.Entry<Integer, Boolean> entry : this.tcfVendorsDisclosedMap.entrySet()) {
            vendors.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return new JSONObject().put("string", this.string).put("tcfVendorsDisclosedMap", vendors);
    }

    public static ConsentStringObject fromJson(JSONObject json) throws JSONException {
        JSONObject vendors = json.getJSONObject("tcfVendorsDisclosedMap");
        Map<Integer, Boolean> map = new LinkedHashMap<>();
        for (Iterator<String> keys = vendors.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(Integer.valueOf(key), vendors.getBoolean(key));
        }
        return new ConsentStringObject(json.getString("string"), map);
    }
}

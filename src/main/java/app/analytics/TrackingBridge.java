/*
 * Turns parts of a tracking payload into parameter objects and owns the tracker they feed. Each
 * parse method looks up one nested object by key and returns null when it is absent, so callers
 * can always pass the whole payload. parseMap turns objects with index keys into ordered maps.
 * instance stays null until initialize has run.
 */
package app.analytics;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import params.CampaignParameters;
import params.EcommerceParameters;
import params.SessionParameters;
import params.UserCategories;

import tracker.Tracker;

// Reads tracking payloads from JSON for TrackingTask and holds the tracker it drives
public final class TrackingBridge {
    /**
     * Null until initialize runs; after that it is the process-wide Tracker.instance.
     */
    public Tracker instance;

    // Configures the shared tracker and uses it from now on.
    public void initialize(Context context, AnalyticsConfig config) {
        // Locking on Tracker.class means concurrent initialize calls create only one Tracker.
        synchronized (Tracker.class) {
            if (Tracker.instance == null) {
                Tracker.instance = new Tracker();
            }
            instance = Tracker.instance;
        }
        // Runs outside the lock, so each initialize call configures the shared tracker again with
        // its own context and config.
        instance.initialize(context, config);
    }

    // The key is present and not JSON null.
    public static boolean hasValue(JSONObject object, String key) {
        return object.has(key) && !object.isNull(key);
    }

    // {"3": "x"} gives {3=x}; a null object gives an empty map and keys that are not whole numbers are skipped.
    public static LinkedHashMap parseMap(JSONObject object) {
        // LinkedHashMap keeps entries in the order that object.keys() yields them.
        LinkedHashMap map = new LinkedHashMap();
        if (object == null) {
            return map;
        }
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // Keys are trimmed first, so " 7" becomes 7. Values go through optString, so the
                // number 5 is stored as "5". Two keys that trim to the same index, such as " 3"
                // and "3", leave the value seen last.
                map.put(Integer.valueOf(key.trim()), object.optString(key));
            } catch (NumberFormatException skipped) {
                // not an index
            }
        }
        return map;
    }

    // "sessionParameters": {"parameters": {...}}
    public static SessionParameters parseSessionParameters(JSONObject object) {
        JSONObject session = object.optJSONObject("sessionParameters");
        // A sessionParameters object without a parameters entry still gives a SessionParameters
        // with an empty map, because parseMap(null) returns an empty map.
        return session == null ? null : new SessionParameters(parseMap(session.optJSONObject("parameters")));
    }

    // "userCategories": {"customCategories": {...}}
    public static UserCategories parseUserCategories(JSONObject object) {
        JSONObject user = object.optJSONObject("userCategories");
        return user == null ? null : new UserCategories(parseMap(user.optJSONObject("customCategories")));
    }

    // "ecommerceParameters": {"customParameters": {...}, "status", "currency", "orderID", "orderValue"}
    public static EcommerceParameters parseEcommerceParameters(JSONObject object) {
        JSONObject ecommerce = object.optJSONObject("ecommerceParameters");
        if (ecommerce == null) {
            return null;
        }
        // The hasValue check keeps a missing or JSON-null orderValue as null instead of the NaN
        // that optDouble returns for a missing key.
        Double orderValue = hasValue(ecommerce, "orderValue") ? ecommerce.optDouble("orderValue") : null;
        return new EcommerceParameters(parseMap(ecommerce.optJSONObject("customParameters")), text(ecommerce, "status"), text(ecommerce, "currency"), text(ecommerce, "orderID"), orderValue);
    }

    // "campaignParameters": {"campaignId", "action", "oncePerSession", "customParameters": {...}}
    public static CampaignParameters parseCampaignParameters(JSONObject object) {
        JSONObject campaign = object.optJSONObject("campaignParameters");
        if (campaign == null) {
            return null;
        }
        // oncePerSession is false when the key is missing, while the text fields stay null when
        // absent.
        return new CampaignParameters(text(campaign, "campaignId"), text(campaign, "action"), campaign.optBoolean("oncePerSession"), parseMap(campaign.optJSONObject("customParameters")));
    }

    private static String text(JSONObject object, String key) {
        // Returns null for a missing or JSON-null key, where optString alone would return its
        // default text.
        return hasValue(object, key) ? object.optString(key) : null;
    }
}

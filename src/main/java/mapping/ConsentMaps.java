/*
 * Flattens a service consent into a map of its five fields, keyed by field name.
 */
package mapping;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConsentMaps {
    private ConsentMaps() {
    }

    public static Map<String, Object> toMap(UsercentricsServiceConsent consent) {
        // LinkedHashMap keeps insertion order, so templateId always comes first and isEssential
        // last.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("templateId", consent.templateId);
        map.put("status", consent.status);
        map.put("dataProcessor", consent.dataProcessor);
        map.put("version", consent.version);
        map.put("isEssential", consent.isEssential);
        return map;
    }
}

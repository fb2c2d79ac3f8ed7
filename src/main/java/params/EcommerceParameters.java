/*
 * Order details that toMap turns into track parameters: custom parameters first, then status,
 * currency, order id and value.
 */
package params;

import extensions.MapExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

// Order data: status (st), currency (cr), order id (oi), order value (ov) and custom parameters (cb<index>)
public final class EcommerceParameters {
    public final Map customParameters;
    public final String status;
    public final String currency;
    public final String orderId;
    public final Double orderValue;

    public EcommerceParameters(Map customParameters, String status, String currency, String orderId, Double orderValue) {
        this.customParameters = customParameters;
        this.status = status;
        this.currency = currency;
        this.orderId = orderId;
        this.orderValue = orderValue;
    }

    public Map toMap() {
        // LinkedHashMap keeps insertion order, so keys come out as the cb entries, then st, cr, oi
        // and ov.
        LinkedHashMap map = new LinkedHashMap();
        MapExtensions.putIndexed(map, "cb", customParameters);
        MapExtensions.putValue(map, "st", status);
        MapExtensions.putValue(map, "cr", currency);
        MapExtensions.putValue(map, "oi", orderId);
        // A null order value leaves ov out entirely; a present one is converted with
        // MapExtensions.asText rather than stored as a Double.
        if (orderValue != null) {
            map.put("ov", MapExtensions.asText(orderValue));
        }
        return map;
    }
}

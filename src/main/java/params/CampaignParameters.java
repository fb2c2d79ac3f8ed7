/*
 * Campaign data and its conversion to track parameters. CampaignValidator reads campaignId and
 * oncePerSession, while toMap writes the id, the action and the custom parameters, in that order.
 */
package params;

import extensions.MapExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

// A campaign: id (mc), action "c" click or "v" view (mca), custom parameters (cc<index>)
public final class CampaignParameters {
    public final String campaignId;
    public final String action;
    public final boolean oncePerSession;
    public final Map customParameters;

    public CampaignParameters(String campaignId, String action, boolean oncePerSession, Map customParameters) {
        this.campaignId = campaignId;
        this.action = action;
        this.oncePerSession = oncePerSession;
        this.customParameters = customParameters;
    }

    public Map toMap() {
        LinkedHashMap map = new LinkedHashMap();
        // oncePerSession is not written to the map; it matters to validation alone.
        MapExtensions.putValue(map, "mc", campaignId);
        MapExtensions.putValue(map, "mca", action);
        MapExtensions.putIndexed(map, "cc", customParameters);
        return map;
    }
}

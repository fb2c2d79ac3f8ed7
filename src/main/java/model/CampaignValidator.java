/*
 * Remembers every valid id for the validator's lifetime; isValid is synchronized around the shared
 * set.
 */
package model;

import java.util.HashSet;
import java.util.Set;

import params.CampaignParameters;

// Accepts a campaign with an id; a once-per-session campaign only the first time its id is seen
public final class CampaignValidator {
    private final Set<String> seen = new HashSet<>();

    public synchronized boolean isValid(CampaignParameters campaign) {
        if (campaign == null || campaign.campaignId == null || campaign.campaignId.trim().isEmpty()) {
            return false;
        }
        // For example, a once-per-session "x" passes on the first call and fails on later ones,
        // while without the flag every call passes.
        return seen.add(campaign.campaignId) || !campaign.oncePerSession;
    }
}

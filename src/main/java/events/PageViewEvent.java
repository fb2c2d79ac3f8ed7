/*
 * A page view event. The name is fixed at construction; the five parameter groups are public
 * mutable fields that stay null until they are set.
 */
package events;

import params.CampaignParameters;
import params.EcommerceParameters;
import params.PageParameters;
import params.SessionParameters;
import params.UserCategories;

// A page view by name with the parameter groups sent along
public final class PageViewEvent {
    public final String name;
    public CampaignParameters campaignParameters;
    public PageParameters pageParameters;
    public SessionParameters sessionParameters;
    public UserCategories userCategories;
    public EcommerceParameters ecommerceParameters;

    public PageViewEvent(String name) {
        this.name = name;
    }
}

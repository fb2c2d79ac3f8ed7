// Stand-in for a resolved, supported camera feature group.
package featureresult;

import features.FeatureGroup;

public final class Supported extends ResolveResult {
    public final FeatureGroup group;

    public Supported(FeatureGroup group) {
        this.group = group;
    }
}

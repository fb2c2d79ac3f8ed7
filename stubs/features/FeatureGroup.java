// Stand-in for a group of camera features used together.
package features;

import java.util.Collection;

public final class FeatureGroup {
    public final Collection<?> features;

    public FeatureGroup(Collection<?> features) {
        this.features = features;
    }

    @Override
    public String toString() {
        return "FeatureGroup" + features;
    }
}

// Stand-in for a camera's information: the features it supports alone and the groups it supports together.
package cameraimpl;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CameraDetails {
    public final Set<Object> supportedFeatures;
    public final List<Set<Object>> supportedGroups;
    public final boolean open;

    public CameraDetails(Set<Object> supportedFeatures, List<Set<Object>> supportedGroups, boolean open) {
        this.supportedFeatures = supportedFeatures;
        this.supportedGroups = supportedGroups;
        this.open = open;
    }

    public boolean supportsTogether(Collection<?> features) {
        for (Set<Object> group : supportedGroups) {
            if (group.containsAll(features)) {
                return true;
            }
        }
        return false;
    }
}

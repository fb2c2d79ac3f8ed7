// Stand-in for the camera session's use cases and required features.
package cameracore;

import java.util.List;
import java.util.Set;

public final class SessionSpec {
    public final List<Object> useCases;
    public final Set<Object> requiredFeatures;

    public SessionSpec(List<Object> useCases, Set<Object> requiredFeatures) {
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
    }
}

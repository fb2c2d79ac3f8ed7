// Stand-in for a camera feature that can be requested for a session.
package featurechecks;

import cameracore.SessionSpec;
import cameraimpl.CameraDetails;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }

    public boolean isSupported(SessionSpec spec, CameraDetails camera) {
        return camera.supportedFeatures.contains(this);
    }

    @Override
    public String toString() {
        return name;
    }
}

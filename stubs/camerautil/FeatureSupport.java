// Stand-in for the camera's check that a feature group is supported as a whole.
package camerautil;

import cameracore.SessionSpec;
import cameraerrors.CameraAccessError;
import cameraimpl.CameraDetails;
import features.FeatureGroup;

public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static void check(CameraDetails camera, SessionSpec spec, FeatureGroup group) throws CameraAccessError {
        if (!camera.open) {
            throw new CameraAccessError("Camera is not available");
        }
        if (!camera.supportsTogether(group.features)) {
            throw new IllegalArgumentException(group + " is not supported for " + spec.useCases);
        }
    }
}

// Stand-in for the camera library's camera access exception.
package cameraerrors;

public final class CameraAccessError extends Exception {
    public CameraAccessError(String message) {
        super(message);
    }
}

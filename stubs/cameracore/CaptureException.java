// Stand-in for the camera library's image capture exception.
package cameracore;

public final class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}

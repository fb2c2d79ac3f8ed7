// Stand-in for the camera library's image encoding exception.
package codec;

public final class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}

// Stand-in for the camera capture session's close callback.
package callbacks;

public interface SessionCloseListener {
    void onClosed();
}

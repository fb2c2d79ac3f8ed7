// Stand-in for the camera plug-in's callback result: failed with its error, or succeeded.
package camera;

public final class CallResult {
    public final boolean failed;
    public final Throwable error;

    public CallResult(boolean failed, Throwable error) {
        this.failed = failed;
        this.error = error;
    }
}

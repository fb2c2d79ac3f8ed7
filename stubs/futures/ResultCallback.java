// Stand-in for the futures library's callback of a future's outcome.
package futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}

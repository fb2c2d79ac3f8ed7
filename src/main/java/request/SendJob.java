/*
 * A Callable that sends one request through a RequestSender and returns Unit; an IOException from
 * send propagates out of call.
 */
package request;

import java.util.concurrent.Callable;

import kotlin.Unit;

// The launched task that sends one request; completion is the caller's continuation, unused here
public final class SendJob implements Callable<Object> {
    private final MediaRequest request;
    private final RequestSender sender;

    public SendJob(MediaRequest request, RequestSender sender, Object completion) {
        this.request = request;
        this.sender = sender;
    }

    @Override
    public Object call() throws Exception {
        sender.send(request);
        return Unit.INSTANCE;
    }
}

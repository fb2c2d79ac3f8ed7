// Stand-in for the engine's default channel call handler (kind 6: back gesture), which acknowledges every call.
package handlers;

import messaging.Channel;
import messaging.MethodCall;

public final class MethodHandler implements Channel.CallHandler {
    public final int kind;

    public MethodHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, Channel.Response response) {
        response.success(null);
    }
}

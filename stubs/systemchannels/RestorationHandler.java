// Stands in for the engine's restoration channel handler: "put" stores the data, "get" answers it.
package systemchannels;

import app.db.LifecycleDispatcher;

import messaging.Channel;
import messaging.MethodCall;

public final class RestorationHandler implements Channel.CallHandler {
    public final LifecycleDispatcher dispatcher;
    public final int kind;

    public RestorationHandler(LifecycleDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, Channel.Response response) {
        if ("put".equals(call.method)) {
            dispatcher.first = call.arguments;
            response.success(null);
        } else if ("get".equals(call.method)) {
            dispatcher.flag = true;
            // Answers at once in this stub, unlike the engine, which holds the reply while it
            // still waits for restoration data.
            response.success(LifecycleDispatcher.enabledData((byte[]) dispatcher.first));
        } else {
            response.notImplemented();
        }
    }
}

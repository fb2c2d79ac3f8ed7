// Stands in for the engine's messenger: records each message sent on a channel and hands incoming ones to the registered handler.
package Ha;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public class b_2 {
    public final ArrayList<String> sent = new ArrayList<>();
    public final HashMap<String, Function2> handlers = new HashMap<>();

    public void send(String channel, Object message) {
        sent.add(channel + ": " + message);
    }

    public void setHandler(String channel, Function2 handler) {
        handlers.put(channel, handler);
    }

    /** Hands an incoming method call to the channel's handler and returns its reply (null when none is set). */
    public Object deliver(String channel, String method, Object arguments) {
        Function2 handler = handlers.get(channel);
        return handler == null ? null : handler.invoke(method, arguments);
    }
}

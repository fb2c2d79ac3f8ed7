// Stands in for the engine's method channel.
package Pa;

import kotlin.jvm.functions.Function2;

public class q_2 {
    public final Ha.b_2 messenger;
    public final String name;

    public q_2(Ha.b_2 messenger, String name, x_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b(Function2 handler) {
        messenger.setHandler(name, handler);
    }
}

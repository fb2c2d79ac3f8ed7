// Stands in for the engine's basic message channel.
package k3;

import messaging.Messenger;
import messaging.Reply;

public class m_2 {
    public final Messenger messenger;
    public final String name;
    public final Pa.y_2 codec;

    public m_2(Messenger messenger, String name, Pa.y_2 codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void f(Object message, Object reply) {
        messenger.send(name, codec.encodeMessage((String) message), (Reply) reply);
    }
}

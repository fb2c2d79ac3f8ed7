// Stands in for the engine's basic message channel.
package k3;

public class m_2 {
    public final Ha.b_2 messenger;
    public final String name;

    public m_2(Ha.b_2 messenger, String name, Pa.y_2 codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
    }

    public void f(Object message, Object reply) {
        messenger.send(name, message);
    }
}

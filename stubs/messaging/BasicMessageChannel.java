// Stands in for the engine's basic message channel.
package messaging;

public class BasicMessageChannel {
    public final Messenger messenger;
    public final String name;
    public final StringCodec codec;

    public BasicMessageChannel(Messenger messenger, String name, StringCodec codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Object reply) {
        // The reply goes on raw here, unlike the engine's channel, which decodes it with the codec
        // first.
        messenger.send(name, codec.encodeMessage((String) message), (Reply) reply);
    }
}

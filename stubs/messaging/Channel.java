// Stand-in for the engine's method channel: method calls over a messenger, coded by a method codec.
package messaging;

import java.nio.ByteBuffer;

import taskqueue.BackgroundQueue;

public final class Channel {
    public interface CallHandler {
        void onMethodCall(MethodCall call, Response response);
    }

    public interface Response {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }

    public final Messenger messenger;
    public final String name;
    public final DefaultMethodCodec codec;
    public final BackgroundQueue queue;

    public Channel(Messenger messenger, String name, DefaultMethodCodec codec, BackgroundQueue queue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.queue = queue;
    }

    public void setHandler(CallHandler handler) {
        if (handler == null) {
            messenger.setHandler(name, null, queue);
            return;
        }
        messenger.setHandler(name, (message, reply) -> {
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), new Response() {
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    public void error(String code, String message, Object details) {
                        reply.reply(codec.encodeErrorEnvelope(code, message, details));
                    }

                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                // No stack trace goes with this error here, unlike the engine's method channel,
                // which adds the exception's stack trace to the envelope.
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        }, queue);
    }
}

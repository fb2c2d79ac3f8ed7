// Stand-in for the engine's executor messenger: its binary messenger is the delegate over the message dispatcher.
package dart;

import java.nio.ByteBuffer;

import app.tagged.TaggedDelegate;
import messaging.MessageHandler;
import messaging.Messenger;
import messaging.Reply;
import messaging.TaskQueueOptions;
import taskqueue.BackgroundQueue;

public final class EngineMessenger implements Messenger {
    public final MessageDispatcher dispatcher;
    public final TaggedDelegate binaryMessenger;

    public EngineMessenger(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.binaryMessenger = new TaggedDelegate(dispatcher, 0);
    }

    public void send(String channel, ByteBuffer message, Reply reply) {
        binaryMessenger.send(channel, message, reply);
    }

    public void sendWithoutReply(String channel, ByteBuffer message) {
        binaryMessenger.sendWithoutReply(channel, message);
    }

    public void setHandler(String channel, MessageHandler handler, BackgroundQueue queue) {
        binaryMessenger.setHandler(channel, handler, queue);
    }

    public void setDefaultHandler(String channel, MessageHandler handler) {
        binaryMessenger.setDefaultHandler(channel, handler);
    }

    public BackgroundQueue makeTaskQueue(TaskQueueOptions options) {
        return binaryMessenger.makeTaskQueue(options);
    }
}

// Stand-in for the engine's executor messenger: a binary messenger over the message dispatcher.
package dart;

import java.nio.ByteBuffer;

import messaging.MessageHandler;
import messaging.Messenger;
import messaging.Reply;
import messaging.TaskQueueOptions;
import taskqueue.BackgroundQueue;

public final class EngineMessenger implements Messenger {
    public final MessageDispatcher dispatcher;

    public EngineMessenger(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void send(String channel, ByteBuffer message, Reply reply) {
        dispatcher.send(channel, message, reply);
    }

    public void sendWithoutReply(String channel, ByteBuffer message) {
        dispatcher.send(channel, message, null);
    }

    public void setHandler(String channel, MessageHandler handler, BackgroundQueue queue) {
        dispatcher.setHandler(channel, handler, queue);
    }

    public void setDefaultHandler(String channel, MessageHandler handler) {
        dispatcher.setHandler(channel, handler, null);
    }

    public BackgroundQueue makeTaskQueue(TaskQueueOptions options) {
        return dispatcher.makeTaskQueue(options);
    }
}

// Stand-in for the engine's binary messenger interface.
package messaging;

import java.nio.ByteBuffer;

import taskqueue.BackgroundQueue;

public interface Messenger {
    void send(String channel, ByteBuffer message, Reply reply);

    void sendWithoutReply(String channel, ByteBuffer message);

    void setHandler(String channel, MessageHandler handler, BackgroundQueue queue);

    void setDefaultHandler(String channel, MessageHandler handler);

    BackgroundQueue makeTaskQueue(TaskQueueOptions options);
}

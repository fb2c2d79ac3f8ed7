// Stand-in for the engine's message dispatcher: records what is sent and hands incoming messages to the handlers.
package dart;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import messaging.MessageHandler;
import messaging.Reply;
import messaging.TaskQueueOptions;
import taskqueue.BackgroundQueue;

public final class MessageDispatcher {
    public final List<String> sentChannels = new ArrayList<>();
    public final List<ByteBuffer> sentMessages = new ArrayList<>();
    private final Map<String, MessageHandler> handlers = new HashMap<>();
    private final Map<String, BackgroundQueue> queues = new HashMap<>();

    /** No engine answers here, so a reply gets null, as for a channel nobody listens on. */
    public synchronized void send(String channel, ByteBuffer message, Reply reply) {
        sentChannels.add(channel);
        sentMessages.add(message);
        if (reply != null) {
            reply.reply(null);
        }
    }

    public synchronized void setHandler(String channel, MessageHandler handler, BackgroundQueue queue) {
        if (handler == null) {
            handlers.remove(channel);
            queues.remove(channel);
            return;
        }
        handlers.put(channel, handler);
        queues.put(channel, queue);
    }

    public synchronized MessageHandler handler(String channel) {
        return handlers.get(channel);
    }

    /**
     * Options are ignored: every queue here runs its tasks one at a time on a single daemon
     * thread, while the engine's messenger builds a concurrent queue when the options turn serial
     * running off.
     */
    public BackgroundQueue makeTaskQueue(TaskQueueOptions options) {
        return new BackgroundQueue(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "background-queue");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** An incoming message: its handler runs on the bound queue, or here; no handler replies null. */
    public void dispatch(String channel, ByteBuffer message, Reply reply) {
        MessageHandler handler;
        BackgroundQueue queue;
        synchronized (this) {
            handler = handlers.get(channel);
            queue = queues.get(channel);
        }
        if (handler == null) {
            reply.reply(null);
        } else if (queue == null) {
            handler.onMessage(message, reply);
        } else {
            queue.executor.execute(() -> handler.onMessage(message, reply));
        }
    }
}

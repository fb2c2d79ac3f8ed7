// Stand-in for the data store's actor: holds its message queue.
package androidx.datastore.core;

import kotlinx.coroutines.channels.BufferedChannel;

public final class SimpleActor {
    public final BufferedChannel messageQueue;

    public SimpleActor(BufferedChannel messageQueue) {
        this.messageQueue = messageQueue;
    }
}

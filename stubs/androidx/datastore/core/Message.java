// Stand-in for the data store's messages: the queued update, with its transform and the deferred that acknowledges it.
package androidx.datastore.core;

import kotlinx.coroutines.CompletableDeferredImpl;

public final class Message {
    private Message() {
    }

    public static final class Update {
        public final Object transform;
        public final CompletableDeferredImpl ack;

        public Update(Object transform, CompletableDeferredImpl ack) {
            this.transform = transform;
            this.ack = ack;
        }
    }
}

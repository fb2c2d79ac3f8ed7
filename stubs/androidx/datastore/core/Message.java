// Stand-in for the data store's queued update message: its transform and acknowledging deferred.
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

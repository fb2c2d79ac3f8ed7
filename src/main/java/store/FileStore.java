/*
 * Ties one file to a store. The first load opens a StoreConnection lazily, reads the whole file
 * and publishes the bytes into state before returning them. A FinalState in state blocks every
 * later load. cancel passes its cause to a callback built around the actor.
 */
package store;

import androidx.datastore.core.SimpleActor;

import app.consent.ConsentLambda;
import app.db.CallbackLambda;

import java.io.File;

import kotlinx.coroutines.channels.BufferedChannel;

/** A store backed by one file; the connection to it is opened on first read. */
public final class FileStore {
    public final StoreState state = new StoreState();
    public final LazyValue connection;
    public final SimpleActor actor = new SimpleActor(new BufferedChannel());
    private final CallbackLambda scopeDone;

    public FileStore(File file) {
        // Deferred, so constructing the store does not open a connection.
        this.connection = new LazyValue(() -> new StoreConnection(file));
        this.scopeDone = new CallbackLambda(new ConsentLambda(this, 8), 5, actor);
    }

    // Reads the file and publishes its bytes as the current state; a store in its final state throws.
    public byte[] load() {
        // Checked before the connection is opened, so a failed store never creates one.
        if (state.value instanceof FinalState) {
            throw new IllegalStateException("Store is closed", ((FinalState) state.value).cause);
        }
        byte[] data = ((StoreConnection) connection.getValue()).read();
        // Every load overwrites state with fresh bytes; an absent file publishes an empty array.
        state.update(data);
        return data;
    }

    // Ends the store's scope; pending updates fail with cause.
    public void cancel(Throwable cause) {
        scopeDone.invoke(cause);
    }
}

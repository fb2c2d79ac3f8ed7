/*
 * Each read makes a fresh DataSource for the file until close() marks the connection disposed;
 * after that read throws IllegalStateException.
 */
package store;

import java.io.File;

/** An open connection to a store's file. */
public final class StoreConnection {
    public final File file;
    public boolean closed;

    public StoreConnection(File file) {
        this.file = file;
    }

    public byte[] read() {
        if (closed) {
            throw new IllegalStateException("StorageConnection has already been disposed.");
        }
        return new DataSource(file).read();
    }

    public void close() {
        // Only sets the flag; the connection holds no open handle.
        closed = true;
    }
}

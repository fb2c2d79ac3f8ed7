/*
 * Holds only the FileStore a value is read from, not any value itself.
 */
package sources;

import store.FileStore;

/** A value read from a store. */
public final class ValueSource {
    public final FileStore provider;

    public ValueSource(FileStore provider) {
        this.provider = provider;
    }
}

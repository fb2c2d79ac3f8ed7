/*
 * Holds the KeyValueStore used for local storage and adds no behavior.
 */
package storage;

public final class LocalStorage {
    public final KeyValueStore keyValueStore;

    public LocalStorage(KeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
    }
}

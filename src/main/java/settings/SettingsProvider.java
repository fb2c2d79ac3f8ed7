/*
 * Wraps one StoreState reference, fixed at construction, for readers of store state.
 */
package settings;

import store.StoreState;

/** Gives the current state of a store. */
public final class SettingsProvider {
    public final StoreState current;

    public SettingsProvider(StoreState current) {
        this.current = current;
    }
}

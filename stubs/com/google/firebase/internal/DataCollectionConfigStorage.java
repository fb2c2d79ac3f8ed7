// Stands in for the push app's data-collection config.
package com.google.firebase.internal;

public final class DataCollectionConfigStorage {
    public boolean dataCollectionDefaultEnabled;

    public DataCollectionConfigStorage(boolean enabled) {
        this.dataCollectionDefaultEnabled = enabled;
    }
}

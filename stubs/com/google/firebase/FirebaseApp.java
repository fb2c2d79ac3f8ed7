// Stands in for the push app.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.internal.DataCollectionConfigStorage;

import java.util.function.Supplier;

public final class FirebaseApp {
    public final Context applicationContext;
    public final Supplier<DataCollectionConfigStorage> dataCollectionConfigStorage;

    public FirebaseApp(Context context, DataCollectionConfigStorage config) {
        this.applicationContext = context;
        this.dataCollectionConfigStorage = () -> config;
    }

    /** The app is never deleted here, so the check always passes. */
    public void checkNotDeleted() {
    }
}

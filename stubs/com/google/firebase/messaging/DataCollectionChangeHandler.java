// Stands in for the push library's data-collection change listener.
package com.google.firebase.messaging;

public final class DataCollectionChangeHandler {
    public final int kind;

    public DataCollectionChangeHandler(int kind) {
        this.kind = kind;
    }
}

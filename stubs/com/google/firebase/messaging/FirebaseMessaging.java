// Stands in for the push messaging entry point.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    public final FirebaseApp firebaseApp;

    public FirebaseMessaging(FirebaseApp app) {
        this.firebaseApp = app;
    }
}

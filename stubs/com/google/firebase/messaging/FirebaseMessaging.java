// Stands in for the push messaging entry point.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public final p5.f_2 a;

    public FirebaseMessaging(p5.f_2 app) {
        this.a = app;
    }
}

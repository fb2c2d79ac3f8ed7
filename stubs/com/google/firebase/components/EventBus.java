// Stands in for the push library's event bus.
package com.google.firebase.components;

import com.google.firebase.events.Subscriber;

import java.util.ArrayList;

public final class EventBus implements Subscriber {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void subscribe(Object listener) {
        listeners.add(listener);
    }
}

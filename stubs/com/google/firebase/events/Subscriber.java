// Stands in for the push library's event subscriber.
package com.google.firebase.events;

public interface Subscriber {
}

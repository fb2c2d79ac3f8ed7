/*
 * Immutable holder that binds an event bus to its more-information listener, set once at
 * construction.
 */
package core;

import consent.ui.MoreInformationListener;

/**
 * What an event bus is bound to: the listener told when more information is asked for (may be null).
 */
public final class EventBusHolder {
    public final MoreInformationListener listener;

    public EventBusHolder(MoreInformationListener listener) {
        this.listener = listener;
    }
}

/*
 * Immutable holder of one handler object of any type.
 */
package events;

public final class EventSource {
    public final Object handler;

    public EventSource(Object handler) {
        this.handler = handler;
    }
}

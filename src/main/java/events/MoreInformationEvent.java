/*
 * Immutable event data. Both fields are boxed, so either can be null.
 */
package events;

/**
 * Asks for more information: the request code (may be null) and the toggle value at that time.
 */
public final class MoreInformationEvent {
    public final Integer code;
    public final Boolean defaultEnabled;

    public MoreInformationEvent(Integer code, Boolean defaultEnabled) {
        this.code = code;
        this.defaultEnabled = defaultEnabled;
    }
}

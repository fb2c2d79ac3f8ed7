/*
 * Unchecked error whose message goes to RuntimeException, with a code and arbitrary details
 * alongside.
 */
package channel;

// An error answered over a message channel: a code, a message and optional details
public final class ChannelError extends RuntimeException {
    public final String code;
    public final Object details;

    public ChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}

/*
 * An SdkException subclass whose mask chooses which constructor arguments are dropped.
 */
package errors;

import failures.SdkException;

/** An SdkException of the consent flows; mask bit 1 drops the message, bit 2 the cause. */
public final class ConsentError extends SdkException {
    public ConsentError(String message, Throwable cause, int mask) {
        super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public ConsentError() {
        // Mask 3 sets both bits, so this error has a null message and a null cause.
        this(null, null, 3);
    }
}

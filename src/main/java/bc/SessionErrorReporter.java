/*
 * Error path run later for session calls: invoke turns the stored throwable into an SdkException,
 * logs it at error level through the application logger, and passes an SdkError to the callback.
 * It returns whatever the callback returns.
 */
package bc;

import callbacks.StatusCallback;

import consent.ui.ConsentSessionController;

import failures.SdkError;
import failures.SdkException;

/**
 * Reports a failed session call to the callback as an SdkError. Kind 4 wraps any throwable (its
 * message, "" when none); kind 6 takes an SdkException as it is.
 */
public final class SessionErrorReporter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Throwable error;
    public final ConsentSessionController controller;
    public final StatusCallback callback;
    public final int kind;

    public SessionErrorReporter(Throwable error, ConsentSessionController controller, StatusCallback callback, int kind) {
        super(0);
        this.error = error;
        this.controller = controller;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SdkException exception;
        // Any kind other than 6 takes the wrapping branch, not only kind 4; for kind 6 the cast
        // throws ClassCastException if the error is not an SdkException.
        if (this.kind == 6) {
            exception = (SdkException) this.error;
        } else {
            String message = this.error.getMessage();
            // The original throwable stays the cause, so its stack trace survives.
            exception = new SdkException(message == null ? "" : message, this.error);
        }
        // Logging happens before the callback, so the failure is recorded even if the callback
        // throws.
        this.controller.application.getLogger().error("Session call failed", exception);
        return this.callback.invoke(new SdkError(exception));
    }
}

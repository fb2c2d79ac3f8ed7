/*
 * Wraps a call's result so callers can tell success from failure, where failure means the value is
 * a kotlin Result.Failure.
 */
package core;

import kotlin.Result;

// The boxed result of a call: a value, or a failure made by ResultKt.createFailure
public final class Outcome {
    // A success holding Unit
    public static final Outcome EMPTY = new Outcome(kotlin.Unit.INSTANCE);

    public final Object value;

    private Outcome(Object value) {
        this.value = value;
    }

    public static Outcome of(Object value) {
        return new Outcome(value);
    }

    public boolean isFailure() {
        return value instanceof Result.Failure;
    }

    public Throwable exceptionOrNull() {
        // The exception is read straight from the failure. Any success, including EMPTY, gives
        // null.
        return isFailure() ? ((Result.Failure) value).exception : null;
    }
}

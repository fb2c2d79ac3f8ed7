/*
 * Holds the current SdkContainer in a volatile static and provides resume, a hand-written suspend
 * function. resume works as a two-state machine. On first entry it posts a wake-up task to the SDK
 * dispatcher and suspends. When that task runs, the coroutine re-enters and returns an
 * ImageSuccess or an ImageFailure.
 */
package consent.ui;

import consent.error.ConsentException;
import consent.sdk.SdkContainer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Keeps the current SDK and turns init failures into ConsentExceptions. */
public final class ConsentInitializer {
    public static final ConsentInitializer INSTANCE = new ConsentInitializer();
    public static volatile SdkContainer current;

    private ConsentInitializer() {
    }

    public static ConsentException toInitError(Throwable th) {
        if (th instanceof ConsentException) {
            return (ConsentException) th;
        }
        String message = th.getMessage();
        // A null message becomes the empty string, and the original throwable stays attached as
        // the cause.
        return new ConsentException(message == null ? "" : message, th);
    }

    public static SdkContainer currentSdk() {
        return current;
    }

    /**
     * Suspends until the SDK's dispatcher has run the work queued before this call (such as an
     * offline switch), then gives ImageSuccess with the controller, or ImageFailure with the error.
     */
    public static Object resume(SdkContainer sdk, Continuation completion) {
        ResumeContinuation continuation;
        // The sign bit of label marks a continuation that is re-entering after resumption; it is
        // cleared below so the saved label selects the state.
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResumeContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ResumeContinuation(completion);
        }
        if (continuation.label == 0) {
            ResumeContinuation waiting = continuation;
            waiting.state = INSTANCE;
            // The controller is kept in the continuation so the second entry can return it without
            // the sdk argument.
            waiting.value = sdk.controller;
            waiting.label = 1;
            sdk.dispatcher().post(() -> {
                waiting.resumeWith(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            });
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Object result = continuation.result;
        // A failed resumption passes through toInitError, so callers always see a
        // ConsentException.
        if (result instanceof kotlin.Result.Failure) {
            continuation.error = toInitError(((kotlin.Result.Failure) result).exception);
            return new ImageFailure(continuation.error);
        }
        return new ImageSuccess(continuation.value);
    }
}

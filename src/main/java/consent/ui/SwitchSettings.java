/*
 * Kotlin suspend lambda of arity two, written out by hand. create clones it with a new
 * continuation, invoke builds that clone and runs it, and invokeSuspend does all the work in one
 * step without suspending.
 */
package consent.ui;

import consent.error.ConsentException;
import consent.sdk.SdkContainer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that switches the SDK to offline mode, keeping the error that caused it. */
public final class SwitchSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SdkContainer sdk;
    public final ConsentException error;

    public SwitchSettings(SdkContainer sdk, ConsentException error, Continuation continuation) {
        super(2, continuation);
        this.sdk = sdk;
        this.error = error;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SwitchSettings(this.sdk, this.error, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A fresh instance per invocation keeps each run's continuation separate from the others.
        return ((SwitchSettings) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so offlineCause is set only on a
        // successful resumption.
        kotlin.ResultKt.throwOnFailure(result);
        // Set before logging; offlineCause is volatile, so other threads see the value once it is
        // written.
        this.sdk.offlineCause = this.error;
        this.sdk.logger().debug("SDK initialized offline", null);
        return kotlin.Unit.INSTANCE;
    }
}

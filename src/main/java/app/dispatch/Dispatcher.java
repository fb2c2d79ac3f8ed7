/*
 * Runs work on a supplied Executor and reports coroutine results through a Deferred. launch passes
 * the body a DispatcherScope and the Deferred itself as its continuation, so a body that suspends
 * finishes later by resuming that Deferred. post and runOnMain return nothing to the caller, and
 * runOnMain creates a new main-looper Handler on every call.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import dispatch.DispatcherScope;

import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs coroutine bodies and tasks on executor; runOnMain posts to the main looper.
 */
public final class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    /** Starts block(scope, continuation) on the executor; its value goes to the onResult callback. */
    public Deferred launch(Function2 block) {
        Deferred deferred = new Deferred();
        DispatcherScope scope = new DispatcherScope(this);
        this.executor.execute(() -> {
            Object value;
            try {
                // Exceptions from the body become a Result failure, so they reach resumeWith
                // instead of escaping on the executor thread.
                value = block.invoke(scope, deferred);
            } catch (Throwable e) {
                value = kotlin.ResultKt.createFailure(e);
            }
            // A suspended body resumes the Deferred itself later, so resuming here as well would
            // deliver twice.
            if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                deferred.resumeWith(value);
            }
        });
        return deferred;
    }

    public void post(Function0 block) {
        this.executor.execute(block::invoke);
    }

    public void runOnMain(Function0 block) {
        new Handler(Looper.getMainLooper()).post(block::invoke);
    }

    /** The outcome of a launched body; a failure never reaches onResult. */
    public static final class Deferred implements Continuation<Object> {
        /**
         * done, value and callback are guarded by the object's lock, so onResult and resumeWith
         * can run on different threads.
         */
        private boolean done;
        private Object value;
        private Function1 callback;

        public synchronized Deferred onResult(Function1 callback) {
            this.callback = callback;
            // Covers a body that finished before the callback was attached: a value already stored
            // on the executor is delivered here at once.
            if (this.done && !(this.value instanceof kotlin.Result.Failure)) {
                callback.invoke(this.value);
            }
            return this;
        }

        @Override
        public CoroutineContext getContext() {
            // The context has no interceptor, so a resumed body continues on whichever thread
            // calls resumeWith.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public synchronized void resumeWith(Object result) {
            this.done = true;
            this.value = result;
            // Each call overwrites the stored value, and an attached callback receives every
            // successful result passed in.
            if (this.callback != null && !(result instanceof kotlin.Result.Failure)) {
                this.callback.invoke(result);
            }
        }
    }
}

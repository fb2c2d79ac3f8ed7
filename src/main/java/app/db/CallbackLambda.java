/*
 * A single one-argument callback whose behaviour is picked by `kind` at construction, with
 * `source` and `value` holding the two captured objects that each branch casts to the types it
 * needs. `invoke` switches on `kind`, and its branches do different work: they cancel signals and
 * jobs, format a retention-period line, log failures and reschedule work, post results to runners
 * or UI dispatchers, drain a closed actor queue, forward constraint states, show a banner UI, and
 * report ready status or errors. Every branch returns `Unit` except kind 1, which returns a
 * `String`. The second constructor fixes kind 8 for a job and a channel.
 */
package app.db;

import android.content.Context;
import android.os.CancellationSignal;
import android.support.v4.media.session.PredefinedUiHolder;

import androidx.datastore.core.Message;
import androidx.datastore.core.SimpleActor;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.utils.futures.SettableFuture;

import app.consent.ConsentLambda;
import app.consent.buffer.ActionRunner;
import app.consent.buffer.ConsentManager;
import app.consent.buffer.SaveConsentToBuffer;
import app.consent.ui.ShowUiCallback;
import app.consent.ui.ShowUiLambda;
import app.controller.ControllerConfig;

import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod;

import app.launcher.BannerLauncher;
import app.predefined.PredefinedUiFactoryHolder;
import app.ui.ShowOptions;
import app.util.ContextChecks;
import callbacks.StatusCallback;
import consent.ui.ConsentService;
import core.Outcome;
import facade.SdkFacade;
import failures.SdkError;
import failures.SdkException;
import logs.UiLogger;
import sessions.SessionService;
import consent.ui.ConsentSessionController;
import consent.ui.LayoutFunctionAdapter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableDeferredImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * A wrong pairing of `kind` with the objects in `source` and `value` is not caught at
 * construction; it shows up as a ClassCastException when `invoke` casts them.
 */
public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements Function1 {

    /**
     * Selects the branch of `invoke`. Values 0 to 16 have their own cases, and any other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * First captured object, whose type depends on `kind`: for example a CancellationSignal for
     * kind 0, or a possibly null RetentionPeriod for kind 1.
     */
    public final Object source;
    /**
     * Second captured object, cast per branch; for kinds 0 and 8 it is the Job to cancel.
     */
    public final Object value;

    public CallbackLambda(Object source, int kind, Object value) {
        // Arity 1 matches the single argument that `invoke` takes.
        super(1);
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    /**
     * The job goes into `value` and the channel into `source`, so the kind 8 branch finds each
     * where it casts them.
     */
    public CallbackLambda(Job job, ProducerScope channel) {
        super(1);
        this.kind = 8;
        this.value = job;
        this.source = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The argument is ignored. The signal is cancelled before the job, and the job gets no
            // cancellation cause.
            case 0:
                ((CancellationSignal) this.source).cancel();
                ((Job) this.value).cancel(null);
                return kotlin.Unit.INSTANCE;
            case 1: {
                IdAndName idAndName = (IdAndName) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idAndName, "idAndName");
                RetentionPeriod retentionPeriod = (RetentionPeriod) this.source;
                Map periods;
                // A null RetentionPeriod, a null map, or no entry for the id all leave `num` null,
                // so the line is written without a period.
                Integer num = (retentionPeriod == null || (periods = retentionPeriod.periods) == null) ? null : (Integer) periods.get(idAndName.id);
                String name = idAndName.name;
                if (num != null) {
                    String trimmedName = kotlin.text.StringsKt.trim(name).toString();
                    TCF2Settings settings = ((H9.TcfSettingsHolder) this.value).getSettings();
                    // For example, name " Foo " with period 30 gives "• Foo (" +
                    // settings.retentionPeriodLabel + ": 30)".
                    return g.StringBuilders.of("\u2022 ", trimmedName, " (").append(settings.retentionPeriodLabel).append(": ").append(num).append(")").toString();
                }
                // For example, name " Foo " with no period gives "• Foo".
                return Helpers.concat2("\u2022 ", kotlin.text.StringsKt.trim(name).toString());
            }
            case 2: {
                // Kind 2 runs when saving consents fails; `source` is the ConsentManager and
                // `value` is the data that failed to save.
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                ConsentManager consentManager = (ConsentManager) this.source;
                consentManager.logger.error("Failed while trying to save consents", error);
                // The failure is logged first, then the same SaveConsentsData is handed to a
                // SaveConsentToBuffer task through consentManager.dispatcher.
                consentManager.dispatcher.dispatch(new SaveConsentToBuffer(consentManager, (SaveConsentsData) this.value, null));
                return kotlin.Unit.INSTANCE;
            }
            // Beyond the null check the list is not used here; it is handed with the ConsentLambda
            // to an ActionRunner (tag 1) and posted to the runner held by `source`, so the
            // callback runs when that runner executes it.
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
                ((O9.MainThreadCallbackTarget) this.source).runner.post(new ActionRunner((ConsentLambda) this.value, 1, (List) obj));
                return kotlin.Unit.INSTANCE;
            // The throwable is only null-checked. What gets posted is a new TaskDispatch wrapping
            // the one in `value` with tag 4, so the error itself is not passed on.
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ((O9.MainThreadCallbackTarget) this.source).runner.post(new TaskDispatch((TaskDispatch) this.value, 4));
                return kotlin.Unit.INSTANCE;
            // In kind 5 the cause may be null. The callback in `source` receives it first, and
            // then the actor's queue is closed with that cause before the drain below.
            case 5: {
                Throwable cause = (Throwable) obj;
                ((ConsentLambda) this.source).invoke(cause);
                SimpleActor actor = (SimpleActor) this.value;
                actor.messageQueue.closeOrCancelImpl(cause, false);
                // Fail every update still queued with the cancellation cause.
                kotlin.Unit completed;
                // The loop stops as soon as `tryReceive()` returns null or a
                // `ChannelResult.Failed`.
                do {
                    Object pending = actor.messageQueue.tryReceive();
                    if (pending instanceof ChannelResult.Failed) {
                        // A failed receive is treated like an empty queue, which ends the loop.
                        pending = null;
                    }
                    completed = null;
                    if (pending != null) {
                        Message.Update update = (Message.Update) pending;
                        // A null cause is replaced by a CancellationException, so each ack is
                        // completed with a non-null failure.
                        Throwable failure = cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause;
                        CompletableDeferredImpl deferred = update.ack;
                        // Completing the ack exceptionally makes whoever awaits this update's ack
                        // receive `failure`.
                        deferred.makeCompleting(new CompletedExceptionally(failure, false));
                        completed = kotlin.Unit.INSTANCE;
                    }
                } while (completed != null);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 6 logs the restore failure, then passes a fresh SdkException to the
            // CallbackLambda in `value`; its message is `error.toString()` and its cause is the
            // original error.
            case 6: {
                SdkException error = (SdkException) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                ((SessionService) this.source).logger.error("Failed while restoring user session", error);
                ((CallbackLambda) this.value).invoke(new SdkException(error.toString(), error));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                // Only WorkerStoppedException errors pass their `reason` to `stop`. `cancel(false)`
                // runs for every error.
                if (error instanceof WorkerStoppedException) {
                    ((ListenableWorker) this.source).stop(((WorkerStoppedException) error).reason);
                }
                ((SettableFuture) this.value).cancel(false);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 8 cancels the job before sending, and `trySend` does not suspend. Its result is
            // ignored, so an item the channel refuses is dropped.
            case 8: {
                ConstraintsState item = (ConstraintsState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                ((Job) this.value).cancel(null);
                ((SendChannel) this.source).trySend(item);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                PredefinedUiFactoryHolder holder = (PredefinedUiFactoryHolder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "predefinedUIFactoryHolder");
                BannerLauncher owner = (BannerLauncher) this.source;
                // The context is held weakly; once it has been collected, this branch does
                // nothing.
                Context context = (Context) ((WeakReference) owner.contextRef).get();
                if (context != null) {
                    ShowUiLambda showUiLambda = new ShowUiLambda(owner, context, (ShowOptions) this.value, holder);
                    // The UI is shown only when `ContextChecks.isUnavailable(context)` is false.
                    if (!ContextChecks.isUnavailable(context)) {
                        try {
                            showUiLambda.invoke();
                        } catch (Exception ignored) {
                            // Failures while showing the UI are ignored.
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // In kind 10, `source` receives the ready status and `value` receives errors. Example:
            // if `getReadyStatus()` throws IllegalStateException with message "x", `value` gets
            // SdkError(SdkException("x", e)); a null message becomes "".
            case 10: {
                Object outcome = ((Outcome) obj).value;
                boolean isFailure = outcome instanceof kotlin.Result.Failure;
                StatusCallback onError = (StatusCallback) this.value;
                // `outcome` is a result value. An `kotlin.Result.Failure` instance marks failure, and then only
                // the failure path below runs.
                if (!isFailure) {
                    Object status;
                    try {
                        status = ((ConsentService) outcome).getReadyStatus();
                    } catch (Throwable e) {
                        // If `getReadyStatus()` throws, the exception is captured as a failed status, not
                        // rethrown.
                        status = kotlin.ResultKt.createFailure(e);
                    }
                    if (!(status instanceof kotlin.Result.Failure)) {
                        ((StatusCallback) this.source).invoke((UsercentricsReadyStatus) status);
                    }
                    Throwable statusError = Outcome.of(status).exceptionOrNull();
                    if (statusError != null) {
                        String message = statusError.getMessage();
                        onError.invoke(new SdkError(new SdkException(message == null ? "" : message, statusError)));
                    }
                }
                // This is null for a successful outcome. The cast assumes every failure is a
                // SdkException, and any other Throwable throws ClassCastException here.
                Throwable failure = Outcome.of(outcome).exceptionOrNull();
                if (failure != null) {
                    onError.invoke(new SdkError((SdkException) failure));
                }
                return kotlin.Unit.INSTANCE;
            }
            // The argument is ignored. The Function0 from `value` is wrapped in a TaskDispatch
            // with tag 19 and run through the controller's UI dispatcher.
            case 11:
                ((ConsentSessionController) this.source).container.uiDispatcher().runOnMain(new TaskDispatch((kotlin.jvm.functions.Function0) this.value, 19));
                return kotlin.Unit.INSTANCE;
            // Kind 12 requires a non-null Unit and schedules an ActionRunner (tag 8) carrying the
            // controller and the callback from `value`.
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                ((ConsentSessionController) this.source).container.uiDispatcher().runOnMain(new ActionRunner((ConsentSessionController) this.source, 8, (StatusCallback) this.value));
                return kotlin.Unit.INSTANCE;
            // Kinds 13 and 14 both hand a SessionErrorReporter to the UI dispatcher. They differ
            // in the argument type and in the tag, which is 4 here and 6 for kind 14.
            case 13: {
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                ((ConsentSessionController) this.source).container.uiDispatcher().runOnMain(new bc.SessionErrorReporter(error, (ConsentSessionController) this.source, (StatusCallback) this.value, 4));
                return kotlin.Unit.INSTANCE;
            }
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SdkException) obj, "exception");
                ((ConsentSessionController) this.source).container.uiDispatcher().runOnMain(new bc.SessionErrorReporter((SdkException) obj, (ConsentSessionController) this.source, (StatusCallback) this.value, 6));
                return kotlin.Unit.INSTANCE;
            // Kind 15 builds one ShowUiRequest from the view data, a PredefinedUiHolder made from
            // the facade's controller, settings and variant, and a layout adapter over the facade.
            // It then gives that request to the ShowUiCallback in `source`.
            case 15: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ControllerConfig) obj, "viewData");
                SdkFacade uiHolder = (SdkFacade) this.value;
                e9.ShowUiRequest uiRequest = new e9.ShowUiRequest((ControllerConfig) obj, new PredefinedUiHolder((ConsentSessionController) uiHolder.controller, uiHolder.settings, (String) uiHolder.variant), new Ra.Function3Forwarder(new LayoutFunctionAdapter(uiHolder, 0), 26));
                ((ShowUiCallback) this.source).invoke(uiRequest);
                return kotlin.Unit.INSTANCE;
            }
            // The error is logged through the facade's logger before the callback in `value` sees
            // it.
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SdkError) obj, "it");
                ((UiLogger) ((SdkFacade) this.source).logger).logSdkError((SdkError) obj);
                ((Function1) this.value).invoke((SdkError) obj);
                return kotlin.Unit.INSTANCE;
            // Any other kind runs the action held by `source`, then resumes the continuation in
            // `value` with an exceptional completion and no cancellation handler.
            default:
                ((TaskDispatch) ((j.PendingAction) this.source).action).invoke();
                ((CancellableContinuationImpl) this.value).resume(new CompletedExceptionally(new J.CancellationMarker(0), false), null);
                return kotlin.Unit.INSTANCE;
        }
    }
}

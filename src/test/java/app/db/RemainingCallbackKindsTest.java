/*
 * Walks through many kinds of the numbered callback classes ConsentLambda, ActionRunner,
 * TaskDispatch and CallbackLambda, checking that each kind delivers its argument to the right
 * receiver. A Logger records debug, warning and error lines in the shared list. Event listeners
 * and presenters record what reaches them, and futures, jobs and signals are checked for
 * cancellation or completion. Later tests cover text and view building and packing a version into
 * one number.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.core.widget.NestedScrollView;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.constraints.ConstraintsState;

import app.consent.ConsentLambda;
import app.consent.buffer.ActionRunner;
import app.logging.Logger;

import bridge.CallbackPair;
import callbacks.ValueCallback;
import consent.ui.ConsentEvents;
import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod;
import disclosures.DisclosuresPresenter;
import failures.SdkError;
import futures.PendingFuture;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferredImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.channels.ProducerScope;
import links.ContentLayout;
import logging.DebugLogSource;
import requests.ApiRequester;
import themes.ThemedContext;
import version.Version;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.work.impl.utils.futures.SettableFuture;

@RunWith(RobolectricTestRunner.class)
public class RemainingCallbackKindsTest {
    private final List<Object> got = new ArrayList<>();

    /**
     * Each line gets a prefix for its level so assertions can tell which logger method ran, and
     * error lines add the cause's message, so a null cause would throw here.
     */
    private final Logger logger = new Logger() {
        public void debug(String message, Throwable cause) { got.add("D " + message); }
        public void warning(String message, Throwable cause) { got.add("W " + message); }
        public void error(String message, Throwable cause) { got.add("E " + message + ": " + cause.getMessage()); }
    };

    @Test
    public void callbacksReachTheirReceivers() {
        // Kind 1 logs a failed request at error level with the exception message, and kind 24
        // forwards to an inner kind 14 that logs at debug level.
        new ConsentLambda(new ApiRequester(logger), 1).invoke(new IllegalStateException("down"));
        new ConsentLambda(new ConsentLambda(new DebugLogSource(logger), 14), 24).invoke("hello");
        PendingFuture future = new PendingFuture();
        // Kind 5 cancels the future when invoked, here with a null value.
        new ConsentLambda(future, 5).invoke(null);
        // Kind 7 wraps the IOException in an SdkError with an empty message and the original as
        // cause, and kind 17 hands the text to the value callback.
        new ActionRunner((Function1) got::add, 7, new IOException("io")).invoke();
        new ActionRunner(new CallbackPair((ValueCallback) got::add, null), 17, "text").invoke();
        assertEquals("E Request failed: down", got.get(0));
        assertEquals("D hello", got.get(1));
        assertTrue(future.isCancelled());
        SdkError error = (SdkError) got.get(2);
        assertEquals("", error.exception.errorMessage);
        assertEquals("io", error.exception.getCause().getMessage());
        assertEquals("text", got.get(3));
    }

    @Test
    public void eventKindsReachTheirListeners() {
        MediationResultPayload mediation = new MediationResultPayload(Collections.emptyList());
        UpdatedConsentPayload update = new UpdatedConsentPayload(Collections.emptyList());
        Function1<Object, Unit> listener = value -> { got.add(value); return Unit.INSTANCE; };
        ConsentEvents.mediationResults.listeners.add(listener);
        ConsentEvents.consentUpdates.listeners.add(listener);
        // The listener lists are static, so clearing them in finally keeps these listeners out of
        // other tests even if an invoke throws.
        try {
            // Kind 18 publishes a mediation payload and kind 20 an updated consent payload, each
            // to its own list.
            new TaskDispatch(mediation, 18).invoke();
            new TaskDispatch(update, 20).invoke();
        } finally {
            ConsentEvents.mediationResults.listeners.clear();
            ConsentEvents.consentUpdates.listeners.clear();
        }
        assertEquals(Arrays.asList(mediation, update), got);
    }

    @Test
    public void listResultIsDeliveredOnTheMainThread() {
        DisclosuresPresenter presenter = new DisclosuresPresenter();
        O9.MainThreadCallbackTarget target = new O9.MainThreadCallbackTarget(new O9.MainThreadRunner());
        // Kind 3 posts the list through the main-thread runner, so the presenter stays empty until
        // the main looper idles.
        new CallbackLambda(target, 3, new ConsentLambda(presenter, 19)).invoke(Arrays.asList("cookie"));
        assertTrue(presenter.disclosures.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("cookie"), presenter.disclosures);
    }

    @Test
    public void cancellationAndStopKinds() {
        CancellationSignal signal = new CancellationSignal();
        CompletableDeferredImpl job = new CompletableDeferredImpl();
        // Kind 0 cancels both the signal and the job, leaving the job completed with a
        // CancellationException.
        new CallbackLambda(signal, 0, job).invoke(null);
        assertTrue(signal.isCanceled() && ((CompletedExceptionally) job.state).cause instanceof java.util.concurrent.CancellationException);

        ListenableWorker worker = new ListenableWorker();
        SettableFuture pending = new SettableFuture();
        // A WorkerStoppedException passes its stop reason 3 to the worker and cancels the pending
        // future.
        new CallbackLambda(worker, 7, pending).invoke(new WorkerStoppedException(3));
        assertEquals(3, worker.stopReason);
        assertTrue(pending.isCancelled());

        CompletableDeferredImpl producerJob = new CompletableDeferredImpl();
        // The producer form sends the constraints state once and completes the job.
        new CallbackLambda(producerJob, (ProducerScope) item -> got.add(item)).invoke(new ConstraintsState(true));
        assertTrue(producerJob.completed && got.size() == 1);
    }

    @Test
    public void retentionLineHasPeriodOnlyWhenKnown() {
        RetentionPeriod periods = new RetentionPeriod(Collections.singletonMap(7, 30));
        H9.TcfSettingsHolder settings = new H9.TcfSettingsHolder(new TCF2Settings("Retention"));
        // The line is a bullet and the trimmed name, plus the retention label and period when the
        // period map has the id; with no map it is the bullet and name only.
        assertEquals("\u2022 Foo (Retention: 30)", new CallbackLambda(periods, 1, settings).invoke(new IdAndName(7, " Foo ")));
        assertEquals("\u2022 Baz", new CallbackLambda(null, 1, settings).invoke(new IdAndName(7, "Baz")));
    }

    @Test
    public void taskKindsComputeTheirValues() {
        // Versions pack as major shifted left 64, minor shifted left 32, and patch, so 1.2.3 gives
        // 2^64 + 2·2^32 + 3.
        assertEquals(BigInteger.ONE.shiftLeft(64).or(BigInteger.valueOf(2).shiftLeft(32)).or(BigInteger.valueOf(3)),
                new TaskDispatch(new Version(1, 2, 3), 7).invoke());


        Context context = new ThemedContext(RuntimeEnvironment.getApplication(), android.R.style.Theme);
        ContentLayout content = new ContentLayout(context);
        // Kind 15 wraps the content in a NestedScrollView that fills the viewport, and sets the
        // content's orientation to 1.
        NestedScrollView scroll = (NestedScrollView) new ActionRunner(context, 15, content).invoke();
        assertEquals(2131231258, scroll.getId());
        assertTrue(scroll.isFillViewport() && content.getOrientation() == 1);
        float density = context.getResources().getDisplayMetrics().density;
        // Kind 16 converts 16 density-independent pixels to pixels for the view's context,
        // truncated to an int.
        assertEquals((int) (16 * density), new TaskDispatch(new ui.links.SectionView(context), 16).invoke());
    }
}

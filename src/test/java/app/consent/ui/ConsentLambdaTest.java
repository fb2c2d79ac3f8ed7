/*
 * Covers ConsentLambda and the classes around it that fetch settings, show the predefined consent
 * banner and restore sessions. Settings calls run on a Dispatcher backed by a single-thread
 * executor and answer through a Capture callback. Capture records the value and the calling
 * thread, so tests can check that the answer arrives on the main looper. Banner tests build a
 * UiHolder from the initialised demo SDK with a chosen layout and read the window attributes of
 * the dialog shown. The rest covers variant recording and turning restore responses into errors.
 */
package app.consent.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import app.acm.AdditionalConsentModeService;
import app.ccpa.CcpaService;
import app.db.TaskDispatch;
import app.dispatch.Dispatcher;
import app.factory.PredefinedUiFactory;
import app.http.HttpResponse;
import app.launcher.BannerLauncher;
import app.layout.LayoutType;
import app.legacy.SettingsLegacy;
import app.model.*;
import app.predefined.*;
import app.restore.RestoreSessionRequest;
import app.settings.SettingsService;
import app.tcf.TcfService;
import app.translation.TranslationService;
import app.ui.*;
import app.uidata.SettingsResult;
import app.variant.ConsentVariant;
import config.VariantHolder;
import consent.ui.*;
import core.ServiceContainer;
import java.util.*;
import java.util.concurrent.*;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import storage.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class ConsentLambdaTest {
    /**
     * Shared by Capture and the error callbacks; each Capture call adds two entries, the value and
     * then its thread.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * Extends the Kotlin Lambda with arity 1 so it can be passed wherever Kotlin code expects a
     * one-argument function.
     */
    final class Capture extends kotlin.jvm.internal.Lambda implements Function1 {
        Capture() {
            super(1);
        }

        public Object invoke(Object value) {
            got.add(value);
            got.add(Thread.currentThread());
            return null;
        }
    }

    /**
     * Initialises the SDK with the demo id and no base URL, then pairs its current settings with
     * the GDPR variant and the given layout.
     */
    static UiHolder holder(LayoutType layout) throws Exception {
        application.SdkApplication started = sdk.SdkEntryPointTest.initialize("local-demo", null);
        return new UiHolder(new SettingsResult(started.container.settingsService().currentSettings.data, ConsentVariant.GDPR, new UiSettings(new Appearance(layout))), started.controller);
    }

    /**
     * Kind 2 of ConsentLambda shows the banner from the factory holder through the launcher, and
     * the returned attributes are those of the most recent dialog.
     */
    static WindowManager.LayoutParams show(Object requested, LayoutType layout) throws Exception {
        BannerLauncher launcher = new BannerLauncher(Robolectric.setupActivity(Activity.class));
        new ConsentLambda(requested, launcher, null, 2).invoke(new PredefinedUiFactoryHolder(holder(layout), new PredefinedUiFactory()));
        return ShadowDialog.getLatestDialog().getWindow().getAttributes();
    }

    ConsentController controller(ExecutorService executor) {
        return new ConsentController(new SettingsService(null), new SettingsLegacy(new ConsentSettings(null, LayoutType.FULL, null, "c-1", null, null, null)), new TranslationService(), new TcfService(), new CcpaService(),
                new AdditionalConsentModeService(), ConsentVariant.TCF, new Dispatcher(executor));
    }

    /**
     * After the executor drains, nothing is captured yet because the answer is posted to the main
     * looper; idling the looper delivers it, and got.get(1) must then be the main thread.
     */
    void runOnMain(ExecutorService executor) throws Exception {
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS) && got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), got.get(1));
    }

    @Test
    public void fetchSettingsAnswersOnMain() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        controller(executor).fetchSettings(new Capture());
        runOnMain(executor);
        assertEquals(ConsentVariant.TCF, ((SettingsResult) got.get(0)).consentType);
        assertEquals(LayoutType.FULL, ((SettingsResult) got.get(0)).uiSettings.appearance.layout);
    }

    @Test
    public void facadeHandsTheViewData() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        new app.consent.buffer.ActionRunner(new facade.ConsentFacade(controller(executor)), 10, new Capture()).invoke();
        runOnMain(executor);
        app.controller.ControllerConfig config = (app.controller.ControllerConfig) got.get(0);
        assertEquals("c-1", config.controllerId);
        assertEquals(LayoutType.FULL, ((SettingsResult) config.settings.content).uiSettings.appearance.layout);
    }

    @Test
    public void showsBannerInItsLayout() throws Exception {
        assertEquals(Gravity.BOTTOM, show(null, LayoutType.SHEET).gravity);
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT: a full layout fills the
        // height, a bottom popup wraps its width, and passing LayoutFlat.INSTANCE as the request
        // makes even a centred popup full height.
        assertEquals(-1, show(null, LayoutType.FULL).height);
        assertEquals(-2, show(null, LayoutType.POPUP_BOTTOM).width);
        assertEquals(Gravity.CENTER, show(null, LayoutType.POPUP_CENTER).gravity);
        assertEquals(-1, show(LayoutFlat.INSTANCE, LayoutType.POPUP_CENTER).height);
        // A launcher without an activity shows nothing, so its dialog stays null.
        BannerLauncher collected = new BannerLauncher(null);
        new ConsentLambda(null, collected, null, 2).invoke(new PredefinedUiFactoryHolder(holder(LayoutType.SHEET), null));
        assertNull(collected.dialog);
    }

    @Test
    public void bannerRestoresScrollAndReportsDismissal() throws Exception {
        BannerLauncher launcher = new BannerLauncher(null);
        PredefinedUiFactoryHolder factories = new PredefinedUiFactoryHolder(holder(LayoutType.SHEET), new PredefinedUiFactory());
        Activity activity = Robolectric.setupActivity(Activity.class);
        // ShowOptions(40) asks for a scroll position of 40, which is restored on the sheet's
        // scroll child once the main looper runs.
        BannerLauncher.prepare(launcher, activity, new ShowOptions(40), null, true, factories).show(() -> got.add("dismissed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, ((ViewGroup) launcher.dialog.findViewById(R.id.design_bottom_sheet_state_scroll_state)).getChildAt(0).getScrollY());
        assertEquals(-1, launcher.dialog.getWindow().getAttributes().height);
        launcher.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the dialog calls the listener passed to show exactly once.
        assertEquals(List.of("dismissed"), got);
        // With ShowOptions(-3) the sheet height becomes wrap content instead of match parent.
        BannerLauncher.prepare(launcher, activity, new ShowOptions(-3), null, true, factories).show(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, launcher.dialog.getWindow().getAttributes().height);
    }

    @Test
    public void recordsVariantOnce() throws Exception {
        VariantRecorder recorder = new VariantRecorder(new KeyValueStore(RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0)));
        UiHolder uiHolder = holder(LayoutType.POPUP_CENTER);
        // The presenter's handler receives a PredefinedUiFactoryHolder wrapping the same UiHolder
        // and records the layout variant through the recorder.
        new ConsentLambda(new BannerPresenter(new ServiceContainer(null, null, null, null, null, null, recorder, null)), null, new Capture()).invoke(uiHolder);
        assertEquals(uiHolder, ((PredefinedUiFactoryHolder) got.get(0)).uiHolder);
        // The first read returns the recorded layout name and the second returns predefined, so
        // the layout is reported only once.
        assertEquals("POPUP_CENTER", new TaskDispatch(new VariantHolder(recorder), -1).invoke());
        assertEquals("predefined", new TaskDispatch(new VariantHolder(recorder), -1).invoke());
    }

    @Test
    public void mapsRestoreErrors() {
        Function1<Object, Object> onError = error -> got.add(((Exception) error).getMessage());
        // Kind 1 maps session restore responses to errors: the message from an error body, an
        // empty string when the body has none, and a fixed message when a 200 body lacks required
        // fields.
        ConsentLambda lambda = new ConsentLambda(new RestoreSessionRequest(null, "c1", onError, null, 0), onError, null, 1);
        lambda.invoke(new HttpResponse(404, "{'message':'x'}"));
        lambda.invoke(new HttpResponse(500, "{}"));
        lambda.invoke(new HttpResponse(200, "{'controllerId':'c1','consents':[{'status':true}]}"));
        assertEquals(List.of("x", "", "Missing necessary fields to restore user session"), got);
    }
}

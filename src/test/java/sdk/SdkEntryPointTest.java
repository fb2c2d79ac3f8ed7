/*
 * Drives the consent SDK end to end under Robolectric. Each initialise call runs the SDK's
 * start-up and settles its queued work before the test reads the resulting application. Tests
 * cover buffering a deny-all decision while the consent server is unreachable and sending it on
 * the next initialise, and saving per-service decisions. They also cover ready-status callbacks,
 * offline start-up with an unknown settings id, once-per-day session billing, and the controller's
 * queries over the loaded settings.
 */
package sdk;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import app.MainActivity;
import app.MainActivityTest;
import app.consent.buffer.ActionRunner;
import app.consent.buffer.ConsentManager;
import app.db.CallbackLambda;

import application.SdkApplication;

import callbacks.StatusCallback;

import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import consent.error.ConsentException;
import consent.predefined.ConsentLanguageSettings;
import consent.predefined.PredefinedUICategory;
import consent.predefined.ServiceDecision;
import consent.ui.CategoryProps;
import consent.ui.ConsentSessionController;

import devicestorage.DeviceStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import layers.ConsentLayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import server.LocalServer;

import settings.LogLevel;

@RunWith(RobolectricTestRunner.class)
public class SdkEntryPointTest {

    /** Initialises the SDK as the app does (ActionRunner kind 6) and lets its queued work run. */
    public static SdkApplication initialize(String settingsId, String baseUrl) throws Exception {
        // Settling before the return makes start-up work finish first; each call replaces the
        // instance getApplication returns, so calling twice yields two distinct applications.
        new ActionRunner(new UsercentricsOptions(settingsId, LogLevel.DEBUG, baseUrl), 6, RuntimeEnvironment.getApplication()).invoke();
        MainActivityTest.settle(SdkEntryPoint.getApplication());
        return SdkEntryPoint.getApplication();
    }

    /**
     * Builds its own DeviceStorage over the application context and reads the persisted consents
     * buffer entries.
     */
    static List<ConsentsBufferEntry> buffered() {
        return new DeviceStorage(RuntimeEnvironment.getApplication()).getConsentsBuffer().entries;
    }

    @Test
    public void denyAllOfflineIsBufferedThenSentByTheNextInitialise() throws Exception {
        // The server is stopped straight after starting, so its base URL reaches nothing and the
        // consent send has to fail.
        LocalServer down = LocalServer.start();
        down.stop();
        // The dead server URL reaches the activity through the CONSENT_SERVER extra.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.CONSENT_SERVER, down.baseUrl())).create().get();
        MainActivityTest.settle(SdkEntryPoint.getApplication());
        // The banner is found in the latest dialog by its bottom-sheet view id, and the button is
        // then clicked by its label text.
        View banner = ShadowDialog.getLatestDialog().findViewById(consent.ui.R.id.design_bottom_sheet_state_scroll_state);
        MainActivityTest.click(banner, "Deny all");
        MainActivityTest.settle(SdkEntryPoint.getApplication());
        // The dialog closes even though sending failed, and the decision is kept as exactly one
        // buffered entry.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, buffered().size());
        List<Boolean> statuses = new ArrayList<>();
        for (UsercentricsServiceConsent consent : buffered().get(0).consentsData.dataTransferObject.services) {
            statuses.add(consent.status);
        }
        // Under deny all only the first service keeps consent.
        assertEquals(List.of(true, false, false), statuses);
        assertFalse(activity.isFinishing());

        LocalServer server = LocalServer.start();
        try {
            // The next initialise against a live server sends the buffered entry as a single
            // request with the deny-all action and then empties the buffer.
            initialize("local-demo", server.baseUrl());
            assertEquals(1, server.requests().size());
            assertEquals("DENY_ALL_SERVICES", new JSONObject(server.requests().get(0).body).getString("action"));
            assertEquals(List.of(), buffered());
        } finally {
            server.stop();
        }
    }

    @Test
    public void saveTakesTheDecisionsAndEssentialServicesKeepConsent() throws Exception {
        SdkApplication sdk = initialize("local-demo", null);
        List<ServiceDecision> decisions = List.of(
                new ServiceDecision("consent-storage", Map.of(PredefinedUICategory.CONSENT, false)),
                new ServiceDecision("video-player", Map.of(PredefinedUICategory.CONSENT, true)));
        // Although consent-storage is decided false, only one status comes back false, matching
        // the rule that essential services keep consent.
        List<UsercentricsServiceConsent> saved = sdk.controller.saveDecisions(ConsentLayer.FIRST_LAYER, decisions);
        assertEquals(List.of(true, false, true), List.of(saved.get(0).status, saved.get(1).status, saved.get(2).status));
        // The saved list becomes the ready status consents as the same object and also equals the
        // services in the current settings.
        assertSame(saved, sdk.controller.getReadyStatus().consents);
        assertEquals(saved, sdk.container.settingsService().currentSettings.services);
    }

    @Test
    public void readyStatusComesFromTheSdkOnceSettingsAreLoaded() throws Exception {
        List<Object> got = new ArrayList<>();
        StatusCallback record = got::add;
        // An unknown settings id leaves the SDK offline with a recorded cause, and showing the
        // banner then opens no dialog.
        SdkApplication offline = initialize("no-such-id", null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.showBannerIfNeeded();
        MainActivityTest.settle(offline);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("No settings found for settings id no-such-id", offline.sdk.offlineCause.getMessage());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ConsentSdk");
        // The last two log entries under the SDK tag are read by position: the offline notice
        // first, then the error saying settings are not loaded.
        assertEquals("SDK initialized offline", logs.get(logs.size() - 2).msg);
        assertEquals("The settings are not loaded", logs.get(logs.size() - 1).throwable.getMessage());

        SdkApplication online = initialize("local-demo", null);
        // The callback is passed twice to the CallbackLambda built with 10, and its result only
        // arrives after settling.
        online.controller.onReady(new CallbackLambda(record, 10, record));
        MainActivityTest.settle(online);
        // Before any decision the SDK asks for consent; after accept all it reports three consents
        // and no longer asks.
        assertTrue(((UsercentricsReadyStatus) got.get(0)).shouldCollectConsent);
        online.controller.acceptAll(ConsentLayer.FIRST_LAYER);
        online.controller.onReady(new CallbackLambda(record, 10, record));
        MainActivityTest.settle(online);
        assertEquals(3, ((UsercentricsReadyStatus) got.get(1)).consents.size());
        assertFalse(((UsercentricsReadyStatus) got.get(1)).shouldCollectConsent);
    }

    @Test
    public void billingGetsTheSessionOncePerDay() throws Exception {
        SdkApplication first = initialize("local-demo", null);
        SdkApplication second = initialize("local-demo", null);
        for (SdkApplication sdk : List.of(first, second)) {
            CountDownLatch ran = new CountDownLatch(1);
            // A marker task 50 ms out is put on each session timer; a java.util.Timer runs its
            // tasks one at a time on one thread, so the latch opening shows the timer got past
            // work due earlier.
            sdk.sessionTimer.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ran.countDown();
                }
            }, 50L);
            assertTrue(ran.await(5, TimeUnit.SECONDS));
        }
        // Both initialisations fall on the same day, so only the first reports a session to
        // billing.
        assertEquals(1, first.billingService.reportedSessions.size());
        assertEquals(0, second.billingService.reportedSessions.size());
    }

    @Test
    public void queriesAnswerFromTheLoadedSettings() throws Exception {
        SdkApplication sdk = initialize("local-demo", null);
        ConsentSessionController controller = sdk.controller;
        // With the first argument true, the two category props come back checked, then unchecked.
        List<CategoryProps> props = controller.getCategoryProps(true, null);
        assertEquals(List.of(true, false), List.of(props.get(0).checked, props.get(1).checked));
        assertEquals("Ad measurement vendor", ((TCFVendor) controller.getVendorsForPurposes(null, null, List.of(3, 7), null).get(0)).name);
        // Asking with purpose 3 alone finds no vendor, so the match depends on the whole purpose
        // list given.
        assertEquals(0, controller.getVendorsForPurposes(null, null, List.of(3), null).size());
        List<UsercentricsServiceConsent> services = controller.getServicesWithConsent(null, null, Map.of("video-player", true));
        assertEquals(List.of(true, false, true), List.of(services.get(0).status, services.get(1).status, services.get(2).status));
        ((ConsentManager) sdk.container.sessionService().consentManager).deviceStorage.keyValueStorage.put("ac_string", "2~1.35.41");
        // The provider ids come from the ac_string value written just above, split into separate
        // strings.
        assertEquals(List.of("1", "35", "41"), controller.getAdditionalConsentMode().adTechProviders);
        // Changing to fr with null language settings fails with ConsentException.
        assertThrows(ConsentException.class, () -> controller.changeLanguage("fr", (ConsentLanguageSettings) null, language -> language));
    }
}

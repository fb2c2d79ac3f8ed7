/*
 * Drives ConsentSessionController end to end under Robolectric. It covers restoring a user session
 * from a local server or a failing gateway, refusals by sharing flag and variant, the offline path
 * when initialisation fails, clearing the session and changing language. Every result passes
 * through the shared record callback into the static got list, which controller clears, so each
 * test reads results by position in arrival order.
 */
package consent.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.db.CallbackLambda;
import app.dispatch.Dispatcher;
import app.logging.ConsoleLogger;
import app.model.ConsentSettings;
import app.variant.ConsentVariant;
import application.SdkApplication;
import callbacks.StatusCallback;
import com.usercentrics.sdk.*;
import com.sun.net.httpserver.HttpServer;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import consent.sdk.SdkContainer;
import dispatch.DispatcherScope;
import facade.SdkFacade;
import failures.SdkError;
import java.net.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import app.MainActivityTest;
import sdk.SdkEntryPointTest;
import region.DefaultRegionService;
import server.LocalServer;
import settings.LogLevel;

@RunWith(RobolectricTestRunner.class)
public class ConsentSessionControllerTest {
    /**
     * The list is shared by all tests, and only controller clears it, so reads assume controller
     * was called first.
     */
    static final List<Object> got = new ArrayList<>();
    static final StatusCallback record = got::add;

    /** The SDK as initialise builds it, with this sharing flag and variant in force and the session "old". */
    public static ConsentSessionController controller(Boolean sharing, ConsentVariant variant, String baseUrl) throws Exception {
        SdkApplication sdk = SdkEntryPointTest.initialize("local-demo", baseUrl);
        ConsentSettings loaded = sdk.container.settingsService().currentSettings;
        // Replaces the loaded settings with a copy that carries the sharing flag, the variant and
        // controller id "old" and keeps the language list, layout, settings id, version and
        // services. The region service is then given the same variant.
        sdk.container.settingsService().currentSettings = new ConsentSettings(new UsercentricsSettings(sharing, loaded.data.languagesAvailable, null, null), loaded.layout, variant, "old",
                loaded.settingsId, loaded.version, loaded.services);
        ((DefaultRegionService) sdk.container.regionService.getValue()).activeVariant = variant;
        sdk.controller.controllerId = "old";
        got.clear();
        return sdk.controller;
    }

    static Object restore(ConsentSessionController controller, String id) throws Exception {
        // The CallbackLambda (tag 14) and the RestoreSessionCallback both feed record; settle then
        // runs pending work before got is read.
        new RestoreUserSessionCoroutine(controller, new CallbackLambda(controller, 14, record), id, new RestoreSessionCallback(controller, record, 1), null)
                .invoke(new DispatcherScope(controller.container.dispatcher()), null);
        MainActivityTest.settle(controller.application);
        // For an SdkError the exception's message is returned, and here that message includes the
        // wrapped exception's class name.
        return got.get(0) instanceof SdkError ? ((SdkError) got.get(0)).exception.getMessage() : got.get(0);
    }

    @Test
    public void restoresOtherSession() throws Exception {
        LocalServer server = LocalServer.start();
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/consents").openConnection();
        post.setDoOutput(true);
        // Stores a consent record for controller abc on the local server before the SDK asks for
        // it.
        post.getOutputStream().write("{'controllerId':'abc','consents':[{'templateId':'t1','status':true,'version':'1'}]}".getBytes());
        assertEquals(200, post.getResponseCode());
        ConsentSessionController controller = controller(true, ConsentVariant.GDPR, server.baseUrl());
        assertEquals("t1", ((UsercentricsReadyStatus) restore(controller, "abc")).consents.get(0).templateId);
        assertEquals("abc", controller.controllerId);
        // After restoring a different id, hasLocation(false) is true; restoring the current id
        // leaves it false.
        assertTrue(controller.locationCache.hasLocation(false));
        // A TCF controller asking for an id the server never stored gets an error naming that id.
        assertEquals("failures.SdkException: No consents stored for zz", restore(controller(true, ConsentVariant.TCF, server.baseUrl()), "zz"));
        server.stop();
    }

    @Test
    public void unreadableErrorAnswerReachesOnError() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into baseUrl.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            // 13 is the byte length of the HTML body; this non-JSON 502 answer makes the restore
            // fail with the generic message.
            exchange.sendResponseHeaders(502, 13);
            exchange.getResponseBody().write("<html></html>".getBytes());
            exchange.close();
        });
        gateway.start();
        String baseUrl = "http://127.0.0.1:" + gateway.getAddress().getPort();
        assertEquals("failures.SdkException: Restore user session request failed", restore(controller(true, ConsentVariant.GDPR, baseUrl), "abc"));
        gateway.stop(0);
    }

    @Test
    public void refusesRestore() throws Exception {
        // With sharing off the restore is refused, with no variant the first result is null, and
        // CCPA is refused by name.
        assertTrue(((String) restore(controller(false, ConsentVariant.GDPR, null), "a")).startsWith("The `Cross-Device Consent Sharing`"));
        assertNull(restore(controller(true, null, null), "a"));
        assertEquals("The `restoreUserSession` feature is not supported for CCPA.", restore(controller(true, ConsentVariant.CCPA, null), "a"));
        ConsentSessionController same = controller(true, ConsentVariant.GDPR, null);
        // Restoring the id already in use returns a ready status that still asks for consent, and
        // no location is cached.
        assertTrue(((UsercentricsReadyStatus) restore(same, "old")).shouldCollectConsent);
        assertFalse(same.locationCache.hasLocation(false));
    }

    @Test
    public void failedInitGoesOffline() throws Exception {
        ConsentSessionController controller = controller(true, ConsentVariant.GDPR, null);
        SdkContainer sdk = ConsentInitializer.current;
        // The error handler receives the failure before resume, and the container later exposes
        // that failure as offlineCause.
        InitHandler.errorHandler.invoke(new IllegalStateException("no network"));
        assertEquals("Vendor A", InitHandler.vendorMapper.invoke(new TCFVendor("Vendor A")));
        Dispatcher.Deferred completion = new Dispatcher.Deferred();
        ConsentInitializer.resume(sdk, completion);
        // Despite the failure, the deferred completes with an ImageSuccess that wraps the
        // controller.
        completion.onResult(got::add);
        MainActivityTest.settle(controller.application);
        assertEquals("no network", sdk.offlineCause.getMessage());
        assertEquals(controller, ((ImageSuccess) got.get(0)).value);
    }

    @Test
    public void clearSessionAndChangeLanguage() throws Exception {
        ConsentSessionController controller = controller(true, ConsentVariant.GDPR, null);
        controller.clearSession();
        new CallbackLambda(controller, 12, record).invoke(kotlin.Unit.INSTANCE);
        new CallbackLambda(controller, 13, record).invoke(new IllegalStateException("disk full"));
        // Idling the main looper runs anything queued on it before got is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((UsercentricsReadyStatus) got.get(0)).shouldCollectConsent);
        assertEquals("disk full", ((SdkError) got.get(1)).exception.getMessage());
        LayoutFunctionAdapter adapter = new LayoutFunctionAdapter(new SdkFacade(controller, null, "FIRST", new ConsoleLogger(LogLevel.NONE)), 0);
        adapter.invoke("de", record, record);
        adapter.invoke("xx", record, record);
        // got[2] and got[3] come from the two adapter calls in order: the available language
        // echoes "de", and the unknown one gets an error.
        assertEquals("de", got.get(2));
        assertEquals("The language xx is not available", ((SdkError) got.get(3)).exception.getMessage());
    }
}

/*
 * Exercises how BuildSaveConsentsData turns a consent event and values in the consent_storage
 * preferences into the JSON body posted to a local consent server. Each test starts a LocalServer,
 * builds a ConsentManager through the SDK's initialise pointed at it, seeds preferences,
 * dispatches the action, waits for the SDK to settle and parses the last recorded request. TCF
 * string changes carry the stored consent strings and no services, while other events carry
 * services and omit the strings.
 */
package app.consent.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.MainActivityTest;

import java.util.List;

import models.ConsentEvent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.SdkEntryPoint;
import sdk.SdkEntryPointTest;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class BuildSaveConsentsDataTest {
    private LocalServer server;
    private ConsentManager manager;

    /** The consent manager as the SDK's initialise builds it, for the consent server at baseUrl. */
    static ConsentManager manager(String baseUrl) throws Exception {
        // FlushConsentBufferTest reuses this to build managers against both a running and a
        // stopped server.
        return (ConsentManager) SdkEntryPointTest.initialize("local-demo", baseUrl).container.sessionService().consentManager;
    }

    @Before
    public void start() throws Exception {
        server = LocalServer.start();
        manager = manager(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Takes alternating key and value arguments, so an odd count throws on the missing value.
     */
    private JSONObject save(ConsentEvent event, String... stored) throws Exception {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("consent_storage", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < stored.length; i += 2) {
            editor.putString(stored[i], stored[i + 1]);
        }
        // commit writes synchronously, so the seeded values are in place before the action reads
        // them.
        editor.commit();
        manager.dispatcher.dispatch(new BuildSaveConsentsData(manager, event, null));
        // Settling lets the dispatched action finish its request before the server's log is read,
        // and taking the last request keeps the check on this save even if other requests came
        // earlier.
        MainActivityTest.settle(SdkEntryPoint.getApplication());
        List<LocalServer.Request> requests = server.requests();
        return new JSONObject(requests.get(requests.size() - 1).body);
    }

    @Test
    public void tcfChangeSendsStoredTcfString() throws Exception {
        JSONObject body = save(ConsentEvent.TCF_STRING_CHANGE, "tcf_data", "{\"string\":\"CP-tc\",\"tcfVendorsDisclosedMap\":{\"7\":true}}", "IABUSPrivacy_String", "1YNN");
        assertEquals(SdkEntryPoint.getApplication().controller.controllerId, body.getString("controllerId"));
        // A TCF change sends an empty consents list, and acString is an empty string when no
        // ac_string is stored.
        assertEquals(0, body.getJSONArray("consents").length());
        assertEquals("CP-tc", body.getJSONObject("consentString").getString("string"));
        assertEquals("{\"7\":true}", body.getJSONObject("consentString").getJSONObject("tcfVendorsDisclosedMap").toString());
        assertEquals("", body.getString("acString"));
    }

    @Test
    public void tcfChangeFallsBackToUsPrivacyThenNone() throws Exception {
        // Without tcf_data the US privacy string becomes the consent string, with an empty vendor
        // map.
        JSONObject body = save(ConsentEvent.TCF_STRING_CHANGE, "IABUSPrivacy_String", "1YNN", "ac_string", "2~1.35");
        assertEquals("1YNN", body.getJSONObject("consentString").getString("string"));
        assertEquals("{}", body.getJSONObject("consentString").getJSONObject("tcfVendorsDisclosedMap").toString());
        assertEquals("2~1.35", body.getString("acString"));
        // Preferences persist within the test, so ac_string from the previous save is still sent,
        // while a blank US privacy string leaves no consent string at all.
        body = save(ConsentEvent.TCF_STRING_CHANGE, "IABUSPrivacy_String", "  ");
        assertFalse(body.has("consentString"));
        assertEquals("2~1.35", body.getString("acString"));
    }

    @Test
    public void otherEventSendsServicesWithoutStrings() throws Exception {
        // The stored tcf_data is ignored for a service event; the single consent entry comes from
        // the demo settings' service with its template id, status and version.
        JSONObject body = save(ConsentEvent.ACCEPT_ALL_SERVICES, "tcf_data", "{\"string\":\"CP-tc\",\"tcfVendorsDisclosedMap\":{}}");
        JSONObject consent = body.getJSONArray("consents").getJSONObject(0);
        assertEquals("consent-storage", consent.getString("templateId"));
        assertEquals(true, consent.getBoolean("status"));
        assertEquals("1.0", consent.getString("version"));
        assertEquals("EXPLICIT", body.getString("consentType"));
        assertFalse(body.has("consentString"));
        assertFalse(body.has("acString"));
    }
}

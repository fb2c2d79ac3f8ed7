package app.consent.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.dispatch.Dispatcher;
import app.logging.LogcatLogger;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import devicestorage.DeviceStorage;

import dispatch.DispatchScope;

import java.util.Collections;
import java.util.List;

import models.ConsentEvent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import requests.RequestHandler;

import server.LocalServer;

import app.model.ConsentSettings;
import app.settings.SettingsService;

import settings.LogLevel;

@RunWith(RobolectricTestRunner.class)
public class BuildSaveConsentsDataTest {
    private LocalServer server;
    private ConsentManager manager;

    static ConsentManager manager(String baseUrl) {
        List<UsercentricsServiceConsent> services = Collections.singletonList(new UsercentricsServiceConsent("tpl-1", true, "Maps", "1.0.0", false));
        return new ConsentManager(new SettingsService(new ConsentSettings(null, null, null, "ctrl-1", "set-1", "3.2.1", services)),
                new DeviceStorage(RuntimeEnvironment.getApplication()), new DispatchScope(Runnable::run), new LogcatLogger(LogLevel.ERROR),
                new RequestHandler(new Dispatcher(Runnable::run), baseUrl));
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

    private JSONObject save(ConsentEvent event, String... stored) throws Exception {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("consent_storage", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < stored.length; i += 2) {
            editor.putString(stored[i], stored[i + 1]);
        }
        editor.commit();
        manager.dispatcher.dispatch(new BuildSaveConsentsData(manager, event, null));
        List<LocalServer.Request> requests = server.requests();
        return new JSONObject(requests.get(requests.size() - 1).body);
    }

    @Test
    public void tcfChangeSendsStoredTcfString() throws Exception {
        JSONObject body = save(ConsentEvent.TCF_STRING_CHANGE, "tcf_data", "{\"string\":\"CP-tc\",\"tcfVendorsDisclosedMap\":{\"7\":true}}", "IABUSPrivacy_String", "1YNN");
        assertEquals("ctrl-1", body.getString("controllerId"));
        assertEquals(0, body.getJSONArray("consents").length());
        assertEquals("CP-tc", body.getJSONObject("consentString").getString("string"));
        assertEquals("{\"7\":true}", body.getJSONObject("consentString").getJSONObject("tcfVendorsDisclosedMap").toString());
        assertEquals("", body.getString("acString"));
    }

    @Test
    public void tcfChangeFallsBackToUsPrivacyThenNone() throws Exception {
        JSONObject body = save(ConsentEvent.TCF_STRING_CHANGE, "IABUSPrivacy_String", "1YNN", "ac_string", "2~1.35");
        assertEquals("1YNN", body.getJSONObject("consentString").getString("string"));
        assertEquals("{}", body.getJSONObject("consentString").getJSONObject("tcfVendorsDisclosedMap").toString());
        assertEquals("2~1.35", body.getString("acString"));
        body = save(ConsentEvent.TCF_STRING_CHANGE, "IABUSPrivacy_String", "  ");
        assertFalse(body.has("consentString"));
        assertEquals("2~1.35", body.getString("acString"));
    }

    @Test
    public void otherEventSendsServicesWithoutStrings() throws Exception {
        JSONObject body = save(ConsentEvent.ACCEPT_ALL_SERVICES, "tcf_data", "{\"string\":\"CP-tc\",\"tcfVendorsDisclosedMap\":{}}");
        JSONObject consent = body.getJSONArray("consents").getJSONObject(0);
        assertEquals("tpl-1", consent.getString("templateId"));
        assertEquals(true, consent.getBoolean("status"));
        assertEquals("1.0.0", consent.getString("version"));
        assertEquals("EXPLICIT", body.getString("consentType"));
        assertFalse(body.has("consentString"));
        assertFalse(body.has("acString"));
    }
}

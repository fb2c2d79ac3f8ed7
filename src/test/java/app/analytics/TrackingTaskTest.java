/*
 * Robolectric tests that run TrackingTask on JSON input against a LocalServer and check the query
 * parameters the tracker sends. Each test gets a fresh server and bridge from setUp. run invokes
 * the task and waits for the request sender's jobs. It then returns every request the server has
 * received in the test so far, so later calls also see earlier requests.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import request.RequestSender;
import server.LocalServer;
import tracker.Tracker;

@RunWith(RobolectricTestRunner.class)
public class TrackingTaskTest {
    /**
     * Session parameter 1 with value s is shared by the JSON builders and is expected back as
     * cs1=s.
     */
    private static final String SESSION = "\"sessionParameters\":{\"parameters\":{\"1\":\"s\"}}";
    private LocalServer server;
    private TrackingBridge bridge;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        AnalyticsConfig config = new AnalyticsConfig();
        config.trackDomain = server.baseUrl();
        config.trackIds = List.of("111", "222");
        // Clears the static Tracker instance before initialize, so no tracker from another test is
        // left in place.
        Tracker.instance = null;
        bridge = new TrackingBridge();
        bridge.initialize(RuntimeEnvironment.getApplication(), config);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<LocalServer.Request> run(int kind, String json) throws Exception {
        // kind picks the task type: these tests use 0 for media, 1 for page views and 2 for
        // events.
        new TrackingTask(json, bridge, kind).invoke();
        // Waits on each job for up to 10 seconds, so sends have reached the server before its list
        // is read.
        for (Future job : ((RequestSender) bridge.instance.requestSender.getValue()).scope.jobs) {
            job.get(10, TimeUnit.SECONDS);
        }
        return server.requests();
    }

    private static String media(String action, boolean complete) {
        // complete adds the duration; without it the media event is not sent, as mediaDropRules
        // shows.
        return "{\"name\":\"video\",\"mediaParameters\":{\"name\":\"clip\",\"action\":\"" + action + "\",\"position\":12,"
                + (complete ? "\"duration\":100," : "") + "\"bandwith\":2.5,\"soundIsMuted\":true,\"soundVolume\":7,\"customCategories\":{\"3\":\"x\"}},"
                + SESSION + ",\"eventParameters\":{\"parameters\":{\"2\":\"e\"}},\"ecommerceParameters\":{\"currency\":\"EUR\",\"orderValue\":9.5}}";
    }

    @Test
    public void mediaEventReachesTrackServer() throws Exception {
        LocalServer.Request request = run(0, media("play", true)).get(0);
        // Both track ids are joined with a comma in the path.
        assertEquals("/111,222/wt", request.path);
        Map<String, String> p = request.params;
        // In this mapping, position 12 becomes mt1, duration 100 becomes mt2, category 3 becomes
        // mg3, muted true becomes mut=1, session parameter 1 becomes cs1 and event parameter 2
        // becomes ck2.
        assertParams(p, "p=video", "mi=clip", "av=1.0", "mk=play", "mt1=12", "mt2=100", "mg3=x", "mut=1", "vol=7", "bw=2.5", "cs1=s", "ck2=e", "cr=EUR", "ov=9.5");
    }

    private static void assertParams(Map<String, String> params, String... expected) {
        for (String pair : expected) {
            // Splits at the first '=' into a key and its expected value, and uses the pair text as
            // the failure message.
            assertEquals(pair, pair.substring(pair.indexOf('=') + 1), params.get(pair.substring(0, pair.indexOf('='))));
        }
    }

    @Test
    public void mediaDropRules() throws Exception {
        // Without a duration nothing is sent.
        assertTrue(run(0, media("play", false)).isEmpty());
        assertEquals(1, run(0, media("pos", true)).size());
        ShadowLog.clear();
        // A second pos within 3 seconds is dropped and logged, so the total stays 1.
        assertEquals(1, run(0, media("pos", true)).size());
        assertEquals("The limit for the position parameter is one request every 3 seconds", ShadowLog.getLogsForTag("Tracker").get(0).msg);
        bridge.instance.optOut = true;
        // After opting out, neither media nor page views add requests.
        assertEquals(1, run(0, media("play", true)).size());
        assertEquals(1, run(1, "{\"name\":\"home\"}").size());
    }

    @Test
    public void pageViewSendsPageParameters() throws Exception {
        Map<String, String> p = run(1, "{\"name\":\"home\",\"pageParameters\":{\"params\":{\"1\":\"a\"},\"categories\":{\"4\":\"b\"},"
                + "\"searchTerm\":\"shoes\"}," + SESSION + ",\"userCategories\":{\"customCategories\":{\"5\":\"u\"}},"
                + "\"campaignParameters\":{\"campaignId\":\"spring\",\"action\":\"c\"}}").get(0).params;
        // Page params map to cp, categories to cg, the search term to is, user categories to uc,
        // and the campaign id and action to mc and mca.
        assertParams(p, "p=home", "cp1=a", "cg4=b", "is=shoes", "cs1=s", "uc5=u", "mc=spring", "mca=c");
    }

    @Test
    public void customEventKeepsOnlyValidCampaign() throws Exception {
        String event = "{\"name\":\"buy\",\"eventParameters\":{\"parameters\":{\"1\":\"e\"}},\"campaignParameters\":{%s\"oncePerSession\":true}}";
        // A blank campaign id is dropped, so the first request carries no mc.
        run(2, String.format(event, "\"campaignId\":\" \","));
        run(2, String.format(event, "\"campaignId\":\"c1\","));
        List<LocalServer.Request> requests = run(2, String.format(event, "\"campaignId\":\"c1\","));
        assertEquals(3, requests.size());
        assertParams(requests.get(0).params, "ct=buy", "ck1=e");
        assertFalse(requests.get(0).params.containsKey("mc"));
        assertEquals("c1", requests.get(1).params.get("mc"));
        // With oncePerSession set, the same campaign id is sent only on its first valid
        // occurrence.
        assertFalse(requests.get(2).params.containsKey("mc"));
    }
}

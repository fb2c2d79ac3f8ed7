package app;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import app.logging.LogcatLogger;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startInitialisesSdkAndReportsLifecycle() {
        ShadowLog.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().resume().pause().get();
        // A second initialise, as an app that calls it again would.
        activity.initializeConsent();

        List<String> sdkLines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogcatLogger.TAG)) {
            sdkLines.add((item.type == Log.WARN ? "W " : item.type == Log.ERROR ? "E " : "D ") + item.msg);
        }
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < activity.messenger.dispatcher.sentChannels.size(); i++) {
            messages.add(activity.messenger.dispatcher.sentChannels.get(i) + ": "
                    + StandardCharsets.UTF_8.decode(activity.messenger.dispatcher.sentMessages.get(i)));
        }
        System.out.println("== lifecycle channel messages");
        for (String message : messages) {
            System.out.println("  " + message);
        }
        System.out.println("== SDK log lines");
        for (String line : sdkLines) {
            System.out.println("  " + line);
        }

        assertEquals(Arrays.asList("flutter/lifecycle: AppLifecycleState.resumed", "flutter/lifecycle: AppLifecycleState.inactive"),
                messages);
        assertEquals(Arrays.asList(
                "D Initialized with settings id local-demo",
                "D Session timer scheduled",
                "W Initialize is being invoked more than once, make sure this is the intended behaviour.",
                "D Initialized with settings id local-demo",
                "D Session timer scheduled"), sdkLines);
    }

}

/*
 * An end-to-end Robolectric test of the app start. MainActivity is launched against a LocalServer,
 * the consent banner's texts and buttons are checked, Accept all is clicked, and the single
 * request the server receives is inspected. The test then checks that a later showBannerIfNeeded
 * shows no new dialog. It also checks that pausing and initialising again produce the expected
 * lifecycle channel messages and SDK log lines. The public static helpers settle, texts and click
 * drive the SDK's threads and walk the banner's view tree.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.logging.LogcatLogger;

import application.SdkApplication;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import sdk.SdkEntryPoint;

import server.LocalServer;

/** The start (README): MainActivity against a local consent server, with a click on "Accept all". */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Lets the SDK's executor and the main looper run what they hand each other. */
    public static void settle(SdkApplication sdk) throws Exception {
        // Each of the five rounds waits for an empty executor task and then idles the main looper,
        // which lets work that passes between the two threads finish; each wait fails with a
        // TimeoutException after 10 seconds.
        for (int i = 0; i < 5; i++) {
            sdk.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the banner's views of this type, in order. */
    public static List<String> texts(View view, Class<?> type) {
        List<String> texts = new ArrayList<>();
        // This is an exact class match, not instanceof: asking for TextView skips Buttons and
        // CheckBoxes, which is why the TextView list holds only the title and the message; the
        // type must be a TextView class or the cast fails.
        if (view.getClass() == type) {
            texts.add(((TextView) view).getText().toString());
        }
        // The walk is depth-first with parents before children, so the list follows child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i), type));
        }
        return texts;
    }

    public static void click(View view, String label) {
        // This uses instanceof, so Button subclasses match too; every matching button is clicked,
        // and the walk continues into children after a click.
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            click(((ViewGroup) view).getChildAt(i), label);
        }
    }

    @Test
    public void startShowsBannerSavesAcceptAllAndReportsLifecycle() throws Exception {
        ShadowLog.clear();
        LocalServer server = LocalServer.start();
        // The server's base URL travels to MainActivity as an intent extra.
        Intent launch = new Intent().putExtra(MainActivity.CONSENT_SERVER, server.baseUrl());
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, launch).create().resume();
        MainActivity activity = start.get();
        // The SDK must settle before the banner becomes the latest dialog.
        settle(SdkEntryPoint.getApplication());

        Dialog banner = ShadowDialog.getLatestDialog();
        // The banner content is found by this id from the consent UI resources.
        View bannerView = banner.findViewById(consent.ui.R.id.design_bottom_sheet_state_scroll_state);
        List<String> buttons = texts(bannerView, Button.class);
        System.out.println("== banner");
        System.out.println("  texts: " + texts(bannerView, TextView.class));
        System.out.println("  switches: " + texts(bannerView, CheckBox.class));
        System.out.println("  buttons: " + buttons);
        assertTrue(banner.isShowing());
        assertEquals(Arrays.asList("Privacy choices", "We use services that need your consent. You can accept them all, deny all but the essential ones, or choose below."),
                texts(bannerView, TextView.class));
        // Order matters because the buttons are collected depth-first in child order.
        assertEquals(Arrays.asList("Deny all", "Accept all", "Save choices"), buttons);

        click(bannerView, "Accept all");
        settle(SdkEntryPoint.getApplication());
        List<LocalServer.Request> received = server.requests();
        System.out.println("== consent server received");
        for (LocalServer.Request request : received) {
            System.out.println("  " + request.method + " " + request.path + " " + request.body);
        }
        assertFalse(banner.isShowing());
        // Accepting all must produce exactly one request to the server.
        assertEquals(1, received.size());
        JSONObject saved = new JSONObject(received.get(0).body);
        assertEquals("ACCEPT_ALL_SERVICES", saved.getString("action"));
        assertEquals(SdkEntryPoint.getApplication().controller.controllerId, saved.getString("controllerId"));
        // Only the first three consents are checked; getJSONObject throws if fewer exist.
        for (int i = 0; i < 3; i++) {
            assertTrue(saved.getJSONArray("consents").getJSONObject(i).getBoolean("status"));
        }

        // Once consent is saved, calling showBannerIfNeeded again must not open a dialog, so the
        // latest dialog stays the same instance.
        activity.showBannerIfNeeded();
        settle(SdkEntryPoint.getApplication());
        System.out.println("== ready status after: shouldCollectConsent=" + activity.readyStatus.shouldCollectConsent + ", consents=" + activity.readyStatus.consents.size());
        assertFalse(activity.readyStatus.shouldCollectConsent);
        assertSame(banner, ShadowDialog.getLatestDialog());

        // Pausing produces the inactive lifecycle message expected below.
        start.pause();
        // A second initialise, as an app that calls it again would.
        activity.initializeConsent();
        settle(SdkEntryPoint.getApplication());
        server.stop();

        List<String> sdkLines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogcatLogger.TAG)) {
            // Levels other than WARN and ERROR, info included, get the D prefix.
            sdkLines.add((item.type == Log.WARN ? "W " : item.type == Log.ERROR ? "E " : "D ") + item.msg);
        }
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < activity.messenger.dispatcher.sentChannels.size(); i++) {
            // decode reads each buffer's remaining bytes and advances its position, so each
            // message can be decoded this way only once.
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

        // resumed comes from resume() at launch, and inactive comes from pause().
        assertEquals(Arrays.asList("flutter/lifecycle: AppLifecycleState.resumed", "flutter/lifecycle: AppLifecycleState.inactive"),
                messages);
        // Each initialise logs these three lines, and the second call adds the duplicate warning
        // before repeating them.
        List<String> initialise = Arrays.asList("D Initialized with settings id local-demo", "D Session timer scheduled", "D Settings local-demo loaded");
        List<String> expected = new ArrayList<>(initialise);
        expected.add("W Initialize is being invoked more than once, make sure this is the intended behaviour.");
        expected.addAll(initialise);
        // an SDK that an earlier test initialised adds the warning before the first initialise
        assertEquals(expected, sdkLines.subList(sdkLines.size() - expected.size(), sdkLines.size()));
    }
}

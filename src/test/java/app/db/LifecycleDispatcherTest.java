/*
 * Tests three roles of LifecycleDispatcher: sending app lifecycle states over the
 * flutter/lifecycle channel, serving restoration data on the flutter/restoration channel, and
 * deciding whether messaging auto-init is enabled. The messenger tests run against a
 * MessageDispatcher that records channel names and raw message bytes. The restoration test encodes
 * its calls with the shared method codec.
 */
package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;


import com.google.firebase.FirebaseApp;
import com.google.firebase.components.EventBus;
import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.firebase.messaging.FirebaseMessaging;

import dart.EngineMessenger;
import dart.MessageDispatcher;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import messaging.DefaultMethodCodec;
import messaging.MethodCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import systemchannels.AppLifecycleState;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatcherTest {

    @Test
    public void setAppStateSendsOnlyChanges() {
        MessageDispatcher dispatcher = new MessageDispatcher();
        LifecycleDispatcher channel = new LifecycleDispatcher(new EngineMessenger(dispatcher), 0);
        // A null state sends nothing, and a message goes out only when the resulting state text
        // differs from the last one sent, so these six calls produce three messages.
        channel.setAppState(null, false);
        channel.setAppState(AppLifecycleState.RESUMED, true);
        channel.setAppState(AppLifecycleState.RESUMED, true);
        channel.setAppState(AppLifecycleState.RESUMED, false);
        channel.setAppState(AppLifecycleState.INACTIVE, false);
        channel.setAppState(AppLifecycleState.PAUSED, false);
        List<String> sent = new ArrayList<>();
        for (ByteBuffer message : dispatcher.sentMessages) {
            sent.add(StandardCharsets.UTF_8.decode(message).toString());
        }
        assertEquals(Arrays.asList("flutter/lifecycle", "flutter/lifecycle", "flutter/lifecycle"), dispatcher.sentChannels);
        assertEquals(Arrays.asList("AppLifecycleState.resumed", "AppLifecycleState.inactive", "AppLifecycleState.paused"), sent);
    }

    @Test
    public void restorationChannelStoresAndAnswersData() {
        MessageDispatcher dispatcher = new MessageDispatcher();
        // Kind 4 registers the restoration handler on the dispatcher, so no reference to the
        // channel needs to be kept.
        new LifecycleDispatcher(new EngineMessenger(dispatcher), 4);
        DefaultMethodCodec codec = DefaultMethodCodec.shared;
        byte[] data = {1, 2, 3};
        // put stores the bytes, and its reply is ignored.
        dispatcher.dispatch("flutter/restoration", codec.encodeMethodCall(new MethodCall("put", data)), reply -> { });
        Map[] answers = new Map[1];
        // get answers with a map holding enabled and the stored data; the answer is read right
        // after dispatch, and the one-element array lets the lambda write it out.
        dispatcher.dispatch("flutter/restoration", codec.encodeMethodCall(new MethodCall("get", null)),
                reply -> answers[0] = (Map) codec.decodeEnvelope(reply));
        Map answer = answers[0];
        assertEquals(Boolean.TRUE, answer.get("enabled"));
        assertArrayEquals(data, (byte[]) answer.get("data"));
    }

    @Test
    public void autoInitFollowsPreferenceThenManifestThenConfig() {
        Context context = RuntimeEnvironment.getApplication();
        EventBus bus = new EventBus();
        // With no preference or manifest value, the data collection config decides (here true),
        // and one listener is registered on the bus.
        assertTrue(autoInit(context, bus));
        assertEquals(1, bus.listeners.size());

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_messaging_auto_init_enabled", false);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        // A manifest value of false overrides the config.
        assertFalse(autoInit(context, bus));

        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", true).commit();
        // A stored auto_init preference overrides the manifest, and reusing the same bus still
        // leaves one listener.
        assertTrue(autoInit(context, bus));
        assertEquals(1, bus.listeners.size());
    }

    private static boolean autoInit(Context context, EventBus bus) {
        LifecycleDispatcher autoInit = new LifecycleDispatcher();
        // first holds the event bus and third the messaging instance, which is all
        // isAutoInitEnabled is given here.
        autoInit.first = bus;
        autoInit.third = new FirebaseMessaging(new FirebaseApp(context, new DataCollectionConfigStorage(true)));
        return autoInit.isAutoInitEnabled();
    }
}

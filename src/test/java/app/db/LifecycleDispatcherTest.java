package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;


import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatcherTest {

    @Test
    public void setAppStateSendsOnlyChanges() {
        Ha.b_2 messenger = new Ha.b_2();
        LifecycleDispatcher channel = new LifecycleDispatcher(messenger, 0);
        channel.setAppState(null, false);
        channel.setAppState(Oa.b_2.RESUMED, true);
        channel.setAppState(Oa.b_2.RESUMED, true);
        channel.setAppState(Oa.b_2.RESUMED, false);
        channel.setAppState(Oa.b_2.INACTIVE, false);
        channel.setAppState(Oa.b_2.PAUSED, false);
        assertEquals(Arrays.asList("flutter/lifecycle: AppLifecycleState.resumed", "flutter/lifecycle: AppLifecycleState.inactive",
                "flutter/lifecycle: AppLifecycleState.paused"), messenger.sent);
    }

    @Test
    public void restorationChannelStoresAndAnswersData() {
        Ha.b_2 messenger = new Ha.b_2();
        new LifecycleDispatcher(messenger, 4);
        byte[] data = {1, 2, 3};
        messenger.deliver("flutter/restoration", "put", data);
        Map answer = (Map) messenger.deliver("flutter/restoration", "get", null);
        assertEquals(Boolean.TRUE, answer.get("enabled"));
        assertArrayEquals(data, (byte[]) answer.get("data"));
    }

    @Test
    public void autoInitFollowsPreferenceThenManifestThenConfig() {
        Context context = RuntimeEnvironment.getApplication();
        s5.l_2 bus = new s5.l_2();
        assertTrue(autoInit(context, bus));
        assertEquals(1, bus.listeners.size());

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_messaging_auto_init_enabled", false);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(autoInit(context, bus));

        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", true).commit();
        assertTrue(autoInit(context, bus));
        assertEquals(1, bus.listeners.size());
    }

    private static boolean autoInit(Context context, s5.l_2 bus) {
        LifecycleDispatcher autoInit = new LifecycleDispatcher();
        autoInit.first = bus;
        autoInit.third = new FirebaseMessaging(new p5.f_2(context, new I5.a_2(true)));
        return autoInit.isAutoInitEnabled();
    }
}

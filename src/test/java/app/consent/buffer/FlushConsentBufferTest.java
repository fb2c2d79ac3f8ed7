/*
 * Verifies the buffer that keeps consent saves which could not reach the server. Saves from a
 * manager whose server was started and then stopped fail and are kept in DeviceStorage by
 * timestamp. Initialising a manager against a running server then posts them in ascending
 * timestamp order and empties the buffer. A later successful save removes only the buffered
 * entries with its own timestamp.
 */
package app.consent.buffer;

import static org.junit.Assert.assertEquals;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import devicestorage.DeviceStorage;

import java.util.ArrayList;
import java.util.List;

import models.ConsentEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.SdkEntryPoint;

import server.LocalServer;

import app.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class FlushConsentBufferTest {
    /**
     * Builds an UPDATE_SERVICES payload for every service in the manager's settings with a fixed
     * controller id, so the timestamp is the only thing that differs between saves.
     */
    private static SaveConsentsData data(ConsentManager manager, long timestamp) {
        return new SaveConsentsData(DataTransferObject.Companion.create(manager.getSettings(), "ctrl-1", manager.getSettings().services,
                ConsentEvent.UPDATE_SERVICES, ConsentEvent.UPDATE_SERVICES.getConsentType(), timestamp), null, null);
    }

    /**
     * Settles the SDK first so pending buffer writes are visible, then lists timestamps in stored
     * order.
     */
    private static List<Long> buffered() throws Exception {
        MainActivityTest.settle(SdkEntryPoint.getApplication());
        List<Long> timestamps = new ArrayList<>();
        for (ConsentsBufferEntry entry : new DeviceStorage(RuntimeEnvironment.getApplication()).getConsentsBuffer().entries) {
            timestamps.add(entry.timestamp);
        }
        return timestamps;
    }

    @Test
    public void failedSavesAreBufferedOnceThenFlushedInOrder() throws Exception {
        // Starting and then stopping a server yields a base URL with nothing listening, so every
        // save from this manager fails.
        LocalServer down = LocalServer.start();
        down.stop();
        ConsentManager offline = BuildSaveConsentsDataTest.manager(down.baseUrl());
        application.SdkApplication offlineSdk = SdkEntryPoint.getApplication();
        ConsentManager.saveConsents(offline, data(offline, 3000L));
        ConsentManager.saveConsents(offline, data(offline, 3000L));
        ConsentManager.saveConsents(offline, data(offline, 1000L));
        ConsentManager.saveConsents(offline, data(offline, 2000L));
        // The repeated 3000 save is stored once and insertion order is kept: 3000, 1000, 2000.
        assertEquals(List.of(3000L, 1000L, 2000L), buffered());

        LocalServer server = LocalServer.start();
        try {
            // the next initialise flushes the buffer in sorted order
            ConsentManager online = BuildSaveConsentsDataTest.manager(server.baseUrl());
            List<Long> sent = new ArrayList<>();
            for (LocalServer.Request request : server.requests()) {
                sent.add(new JSONObject(request.body).getLong("timestamp"));
            }
            assertEquals(List.of(1000L, 2000L, 3000L), sent);
            assertEquals(List.of(), buffered());

            // a successful save drops only the entries with its own timestamp
            ConsentManager.saveConsents(offline, data(offline, 4000L));
            ConsentManager.saveConsents(offline, data(offline, 5000L));
            // Settling puts the failed 4000 and 5000 saves in the buffer before the online save
            // with timestamp 5000 succeeds and removes only that entry.
            MainActivityTest.settle(offlineSdk);
            ConsentManager.saveConsents(online, data(online, 5000L));
            assertEquals(List.of(4000L), buffered());
        } finally {
            server.stop();
        }
    }
}

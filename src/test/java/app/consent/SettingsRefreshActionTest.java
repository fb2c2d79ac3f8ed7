/*
 * Checks that a SettingsRefreshAction, once invoked, hooks billing to the orchestrator's session
 * events so each emitted session id is reported at most once per day. The day check uses a report
 * time kept in a shared-preferences-backed store under the session timestamp key. The second test
 * runs the same action through a SessionTimer task on a daemon Timer, then confirms that reporting
 * is active afterwards. Each test instance gets its own store, billing service and orchestrator.
 */
package app.consent;

import static org.junit.Assert.assertEquals;

import billing.BillingService;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsOrchestrator;

import storage.KeyValueStore;
import storage.LocalStorage;
import storage.StorageKey;

@RunWith(RobolectricTestRunner.class)
public class SettingsRefreshActionTest {
    private final KeyValueStore store = new KeyValueStore(RuntimeEnvironment.getApplication().getSharedPreferences("session", 0));
    private final BillingService billing = new BillingService(new LocalStorage(store));
    private final SettingsOrchestrator orchestrator = new SettingsOrchestrator();

    /**
     * Overwrites the stored report time before emitting, so each case checks one stored value and
     * does not depend on the time the previous report wrote.
     */
    private void emitWithStored(String sessionId, String stored) {
        store.put(StorageKey.SESSION_TIMESTAMP.key(), stored);
        orchestrator.sessionEvents.emit(sessionId);
    }

    @Test
    public void reportsSessionsAtMostOncePerDay() {
        new SettingsRefreshAction(billing, orchestrator).invoke();
        orchestrator.sessionEvents.emit("first");
        long now = System.currentTimeMillis();
        // the report stored its own time, so the next session the same day is skipped
        orchestrator.sessionEvents.emit("same-day");
        // One hour old falls within the same day and is skipped, 36 hours old is past it and is
        // reported, and a value that does not parse is reported as if nothing were stored.
        emitWithStored("hour-old", String.valueOf(now - TimeUnit.HOURS.toMillis(1)));
        emitWithStored("36h-old", String.valueOf(now - TimeUnit.HOURS.toMillis(36)));
        emitWithStored("unparsable", "yesterday");
        assertEquals(List.of("first", "36h-old", "unparsable"), billing.reportedSessions);
    }

    @Test
    public void timerTaskRunsRefreshAction() throws Exception {
        SessionTimer sessionTimer = new SessionTimer(new SettingsRefreshAction(billing, orchestrator));
        sessionTimer.timer = new Timer(true);
        CountDownLatch ran = new CountDownLatch(1);
        // A Timer runs its tasks on one thread in schedule order, so when the 20 ms latch task
        // fires, the 10 ms session task has already finished.
        sessionTimer.timer.schedule(new SessionTimerTask(sessionTimer), 10L);
        sessionTimer.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ran.countDown();
            }
        }, 20L);
        ran.await(5, TimeUnit.SECONDS);
        // The emit after cancelling is still reported, which shows the task's work outlives the
        // timer thread.
        sessionTimer.timer.cancel();
        orchestrator.sessionEvents.emit("timed");
        assertEquals(List.of("timed"), billing.reportedSessions);
    }
}

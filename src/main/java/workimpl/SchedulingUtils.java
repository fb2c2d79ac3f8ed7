/*
 * Runs one scheduling pass. It selects eligible work ids and marks each one inside a single
 * database transaction, then hands the list to every scheduler in list order.
 */
package workimpl;

import java.util.List;

import androidx.work.impl.WorkDatabase;
import core.SqlDatabase;

public final class SchedulingUtils {
    private SchedulingUtils() {
    }

    /**
     * Marks the eligible enqueued work as requested, in one transaction, then hands its ids to every
     * scheduler. Nothing happens without schedulers.
     */
    public static void schedule(WorkConfiguration configuration, SqlDatabase database, List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        // The cast throws ClassCastException for any SqlDatabase that is not a WorkDatabase.
        WorkDatabase workDatabase = (WorkDatabase) database;
        // A one-element array lets the transaction lambda hand its result out, because locals
        // captured by a lambda must be effectively final.
        final List<String>[] eligible = new List[1];
        workDatabase.runInTransaction(() -> {
            eligible[0] = workDatabase.workSpecDao().eligibleForScheduling(configuration.maxSchedulerLimit);
            // One timestamp serves the whole batch, so every id in this pass gets the same request
            // time.
            long now = System.currentTimeMillis();
            for (String id : eligible[0]) {
                workDatabase.workSpecDao().markScheduleRequested(id, now);
            }
        });
        // Schedulers are never called with an empty list.
        if (eligible[0].isEmpty()) {
            return;
        }
        for (Scheduler scheduler : schedulers) {
            // Every scheduler receives the same list instance.
            scheduler.schedule(eligible[0]);
        }
    }
}

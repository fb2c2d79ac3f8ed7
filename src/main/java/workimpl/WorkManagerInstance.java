/*
 * Holds the configuration, database and scheduler list that work operations share. cancelWork
 * writes the database first and then notifies the schedulers.
 */
package workimpl;

import java.util.List;

import androidx.work.impl.WorkDatabase;

public final class WorkManagerInstance {
    public final WorkConfiguration configuration;
    public final WorkDatabase workDatabase;
    public final List<Scheduler> schedulers;

    public WorkManagerInstance(WorkConfiguration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
    }

    // Marks unfinished work cancelled and tells every scheduler to drop it.
    public void cancelWork(String workSpecId) {
        // The boolean result is ignored, so schedulers are told to cancel even when the row was
        // unknown or already finished and nothing changed.
        workDatabase.workSpecDao().markCancelled(workSpecId);
        // Schedulers are called in list order.
        for (Scheduler scheduler : schedulers) {
            scheduler.cancel(workSpecId);
        }
    }
}

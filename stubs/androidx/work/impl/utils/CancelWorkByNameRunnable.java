// Stand-in for the work library's runnable that cancels the unfinished work of one unique name.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import core.SqlDatabase;
import workimpl.WorkManagerInstance;

/**
 * Cancels ids one by one without WorkManager's surrounding database transaction.
 */
public final class CancelWorkByNameRunnable implements Runnable {
    public final SqlDatabase database;
    public final String name;
    public final WorkManagerInstance workManager;
    public final int kind;

    public CancelWorkByNameRunnable(SqlDatabase database, String name, WorkManagerInstance workManager, int kind) {
        this.database = database;
        this.name = name;
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (String id : ((WorkDatabase) database).workSpecDao().unfinishedIdsWithName(name)) {
            workManager.cancelWork(id);
        }
    }
}

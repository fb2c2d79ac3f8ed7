// Stand-in for a library runnable used by the work manager: cancels the unfinished work of one unique name.
package io.sentry.android.replay.util;

import androidx.work.impl.WorkDatabase;
import core.SqlDatabase;
import workimpl.WorkManagerInstance;

public final class DatabaseRunnable implements Runnable {
    public final SqlDatabase database;
    public final String name;
    public final WorkManagerInstance workManager;
    public final int kind;

    public DatabaseRunnable(SqlDatabase database, String name, WorkManagerInstance workManager, int kind) {
        this.database = database;
        this.name = name;
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (String id : ((WorkDatabase) database).t().unfinishedIdsWithName(name)) {
            workManager.cancelWork(id);
        }
    }
}

/*
 * Lazily creates one OsDatabase per provider, with an OutcomeTableProvider and the application
 * context, the first time it is requested. Later calls return that same instance.
 */
package app.os;

import app.core.ApplicationService;
import app.database.DatabaseProvider;
import app.database.SqlDatabaseOps;
import kotlin.jvm.internal.Intrinsics;

import com.onesignal.session.internal.outcomes.impl.OutcomeTableProvider;

public final class OsDatabaseProvider implements DatabaseProvider {

    /**
     * Volatile, so a thread outside the lock sees the database only once it is fully built.
     */
    private volatile OsDatabase osDatabase;
    private final Object lock = new Object();
    private final ApplicationService _application;

    public OsDatabaseProvider(ApplicationService application) {
        Intrinsics.checkNotNullParameter(application, "_application");
        this._application = application;
    }

    @Override
    public SqlDatabaseOps getOs() {
        // Double-checked locking: the unlocked check keeps later calls lock-free, and the second
        // check inside the lock stops two threads from each creating a database.
        if (this.osDatabase == null) {
            synchronized (this.lock) {
                if (this.osDatabase == null) {
                    this.osDatabase = new OsDatabase(new OutcomeTableProvider(), this._application.getAppContext());
                }
            }
        }
        OsDatabase database = this.osDatabase;
        Intrinsics.checkNotNull(database);
        return database;
    }
}

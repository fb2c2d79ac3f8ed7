/*
 * Immutable bundle of what opening one SQLite database needs: the context, the database name, the
 * callback that receives lifecycle hooks, and three boolean options copied as given. The
 * constructor only stores its arguments; it neither checks them nor touches the database.
 */
package sqlite;

import android.content.Context;

import app.db.DatabaseCallback;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLoss;
    public final boolean writeAheadLoggingEnabled;

    public DatabaseConfig(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory, boolean allowDataLoss, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLoss = allowDataLoss;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}

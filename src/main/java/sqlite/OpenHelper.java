/*
 * Adapts Android's SQLiteOpenHelper to the callback: each lifecycle hook wraps the raw database
 * through the shared factory, so every hook for one database instance receives the same
 * DatabaseConnection. The schema version is fixed at 1, so onUpgrade has nothing to handle, while
 * a file whose stored version is higher goes to onDowngrade.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.DatabaseCallback;

/**
 * Forwards the open, create and downgrade hooks to the callback. With allowDataLoss a database
 * that fails to open is deleted and created again.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final Context context;
    public final SupportSQLiteOpenHelperFactory connections;
    public final DatabaseCallback callback;
    public final boolean allowDataLoss;

    public OpenHelper(Context context, String name, SupportSQLiteOpenHelperFactory connections, DatabaseCallback callback, boolean allowDataLoss) {
        // A null cursor factory means the platform's default cursors are used.
        super(context, name, null, 1);
        this.context = context;
        this.connections = connections;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            // With data loss not allowed, or for an in-memory helper that has no name, the first
            // failure is rethrown unchanged.
            String name = getDatabaseName();
            if (!allowDataLoss || name == null) {
                throw e;
            }
            // Deletes the database file and opens once more; a second failure is not caught and
            // reaches the caller.
            context.deleteDatabase(name);
            return super.getWritableDatabase();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Called only for a newly created file, before onOpen runs on the same open.
        callback.onCreate(connections.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(connections.wrap(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Runs on every open, after create or downgrade, with the wrapper they received.
        callback.onOpen(connections.wrap(db));
    }
}

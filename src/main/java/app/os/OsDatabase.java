/*
 * Opens os_data.db at schema version 1. The outcome table provider creates the tables when the
 * file is first made, and an upgrade changes nothing. Each SqlDatabaseOps method is synchronized
 * on this helper, so calls from different threads run one at a time. Each call gets the database
 * through getWritableDatabase.
 */
package app.os;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.SqlDatabaseOps;
import com.onesignal.session.internal.outcomes.impl.OutcomeTableProvider;
import kotlin.jvm.functions.Function1;

/**
 * The SDK's own SQLite database; every operation runs on the writable database.
 */
public final class OsDatabase extends SQLiteOpenHelper implements SqlDatabaseOps {
    private final OutcomeTableProvider outcomeTableProvider;

    public OsDatabase(OutcomeTableProvider outcomeTableProvider, Context context) {
        // The name and version passed here decide when onCreate and onUpgrade are called; raising
        // the version calls onUpgrade, which leaves existing tables as they are.
        super(context, "os_data.db", null, 1);
        this.outcomeTableProvider = outcomeTableProvider;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database file does not exist yet, so table
        // changes reach only new installs.
        outcomeTableProvider.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The cursor is handed to the callback and closed after it returns.
    @Override
    public synchronized void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Function1 callback) {
        // Try-with-resources closes the cursor even when the callback throws, so the callback must
        // not keep the cursor after it returns.
        try (Cursor cursor = getWritableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)) {
            callback.invoke(cursor);
        }
    }

    @Override
    public synchronized void delete(String table, String whereClause, String[] whereArgs) {
        // A null whereClause deletes every row of the table.
        getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    @Override
    public synchronized void insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        // On failure this throws SQLException, which reaches the caller, unlike insert below.
        getWritableDatabase().insertOrThrow(table, nullColumnHack, values);
    }

    @Override
    public synchronized void insert(String table, String nullColumnHack, ContentValues values) {
        // On failure this returns -1 instead of throwing, and that result is dropped here.
        getWritableDatabase().insert(table, nullColumnHack, values);
    }

    @Override
    public synchronized int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // Returns the number of rows changed; 0 means nothing matched the where clause.
        return getWritableDatabase().update(table, values, whereClause, whereArgs);
    }
}

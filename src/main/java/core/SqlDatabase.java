/*
 * Wraps an SQLite database whose open helper is built lazily from a config, and adds change
 * tracking. The first transaction scans the user tables and installs temp triggers that log each
 * written table's index into a temp table. When the outermost transaction ends, the logged indexes
 * are read, cleared and reported to the invalidation tracker as table names. Callers must go
 * beginTransaction, then setTransactionSuccessful, then endTransaction, as runInTransaction does.
 * Transactions and compiled statements throw on the main thread unless allowMainThreadQueries is
 * set.
 */
package core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.ArrayList;

import app.db.TaskDispatch;
import kotlin.Lazy;
import kotlin.LazyKt;
import sqlite.DatabaseConfig;
import tracking.TableTracker;
import workquery.BoundQuery;

/**
 * A database over a real SQLite file (or memory when the config has no name), opened on first use.
 */
public class SqlDatabase {
    /**
     * A Kotlin lazy in its default synchronized mode, so the helper is created once even if
     * several threads touch it first, and every getDatabase call reuses it.
     */
    public final Lazy openHelper;
    public final TableTracker invalidationTracker = new TableTracker();
    /**
     * Read on each check, so it can be set after construction. While it is false, ensureAccessible
     * throws on the main looper's thread.
     */
    public boolean allowMainThreadQueries;
    // The tables whose writes temp triggers note in changed_tables, by index.
    private ArrayList<String> trackedTables;

    public SqlDatabase(DatabaseConfig config) {
        this.openHelper = LazyKt.lazy(new TaskDispatch(config, 1));
    }

    public SQLiteDatabase getDatabase() {
        return ((SQLiteOpenHelper) openHelper.getValue()).getWritableDatabase();
    }

    public void ensureAccessible() {
        // A null main looper is treated as having no main thread, and access is allowed.
        if (!allowMainThreadQueries && Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        ensureAccessible();
        // The triggers must exist before the transaction starts, so that writes made inside it are
        // logged. After the first setup this call returns at once.
        trackTables();
        getDatabase().beginTransaction();
    }

    // The notes are written in the transaction, so a rollback takes them back.
    private synchronized void trackTables() {
        // Setup runs once per instance. It is synchronized so that two threads starting their
        // first transaction don't both scan and create triggers.
        if (trackedTables != null) {
            return;
        }
        SQLiteDatabase database = getDatabase();
        ArrayList<String> tables = new ArrayList<>();
        // Lists user tables, skipping SQLite's internal sqlite_ tables. The order returned fixes
        // each table's index, and a table created after this scan is not in the list.
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT GLOB 'sqlite_*'", null);
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        database.execSQL("CREATE TEMP TABLE IF NOT EXISTS changed_tables (id INTEGER PRIMARY KEY)");
        for (int i = 0; i < tables.size(); i++) {
            for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                // One trigger per table and operation, named by index: table 0 gets
                // changed_0_INSERT, changed_0_UPDATE and changed_0_DELETE. Each trigger stores the
                // index, and INSERT OR IGNORE on the primary key keeps one row per table however
                // many writes happen.
                database.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS changed_" + i + "_" + operation + " AFTER " + operation
                    + " ON \"" + tables.get(i) + "\" BEGIN INSERT OR IGNORE INTO changed_tables VALUES (" + i + "); END");
            }
        }
        // Assigned last, so if anything above throws the field stays null and the next transaction
        // retries the whole setup.
        trackedTables = tables;
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        SQLiteDatabase database = getDatabase();
        // Ends only the innermost transaction. inTransaction stays true while an outer one is
        // open, so reporting waits until the outermost one ends.
        database.endTransaction();
        if (trackedTables != null && !database.inTransaction()) {
            // This also runs after a rollback. The rollback has already removed the logged rows,
            // so nothing is reported.
            notifyCommitted(database);
        }
    }

    // Tells the tracker once of the tables that the committed writes noted. The read runs in a
    // transaction so it is on the connection that holds the temp table.
    private void notifyCommitted(SQLiteDatabase database) {
        ArrayList<String> changed = new ArrayList<>();
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery("SELECT id FROM changed_tables", null);
            try {
                while (cursor.moveToNext()) {
                    // Each stored id indexes trackedTables; for example, id 2 maps back to the
                    // third table found by the scan.
                    changed.add(trackedTables.get(cursor.getInt(0)));
                }
            } finally {
                cursor.close();
            }
            // Cleared in the same transaction as the read, so the next commit reports only its own
            // writes.
            database.execSQL("DELETE FROM changed_tables");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // An empty result, as after a rollback or a transaction with no writes, sends no
        // notification.
        if (!changed.isEmpty()) {
            invalidationTracker.notifyChanged(changed.toArray(new String[0]));
        }
    }

    /**
     * If body throws, setTransactionSuccessful is skipped and the endTransaction in finally rolls
     * back. The exception still reaches the caller.
     */
    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        // Applies the main-thread rule before compiling. The statement is compiled on the writable
        // database.
        ensureAccessible();
        return new FrameworkSQLiteStatement(getDatabase().compileStatement(sql));
    }

    // The query's values are bound by type to the compiled query, not passed as strings.
    public Cursor query(final BoundQuery query) {
        // The factory runs when the cursor is created, the only point where the SQLiteQuery exists
        // to be bound. An empty selectionArgs array is passed because all values come from bindTo.
        return getDatabase().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, new String[0], null);
    }
}

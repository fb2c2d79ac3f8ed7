package core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import app.db.TaskDispatch;
import G2.l_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import sqlite.DatabaseConfig;
import tracking.TableTracker;
import workquery.BoundQuery;

/**
 * A database over a real SQLite file (or memory when the config has no name), opened on first use.
 */
public class SqlDatabase {
    public final Lazy openHelper;
    public final TableTracker invalidationTracker = new TableTracker();
    public boolean allowMainThreadQueries;

    public SqlDatabase(DatabaseConfig config) {
        this.openHelper = LazyKt.lazy(new TaskDispatch(config, 1));
    }

    public SQLiteDatabase getDatabase() {
        return ((SQLiteOpenHelper) openHelper.getValue()).getWritableDatabase();
    }

    public void ensureAccessible() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        ensureAccessible();
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public l_2 compileStatement(String sql) {
        ensureAccessible();
        return new l_2(getDatabase().compileStatement(sql));
    }

    // The query's values are bound by type to the compiled query, not passed as strings.
    public Cursor query(final BoundQuery query) {
        return getDatabase().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, new String[0], null);
    }
}

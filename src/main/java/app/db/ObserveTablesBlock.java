/*
 * Starts a stream of table names for a flow collector. A missing table throws
 * IllegalArgumentException before any observer is registered, so a bad name leaves the tracker
 * unchanged. After the check, the observer is added first and the full set of names is emitted
 * second.
 */
package app.db;

import android.database.Cursor;

import java.util.Arrays;
import java.util.LinkedHashSet;

import androidx.work.impl.WorkDatabase_Impl;
import dbutil.DbQueries;
import flows.ValueCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tracking.TableTracker;
import workquery.BoundQuery;

/**
 * Checks that every table exists, emits the observed tables once, then emits the changed tables on
 * each change the tracker reports.
 */
public final class ObserveTablesBlock extends Lambda implements Function0 {
    public final WorkDatabase_Impl database;
    public final ValueCollector collector;
    public final String[] tableNames;
    public final TableTracker tracker;

    public ObserveTablesBlock(WorkDatabase_Impl database, ValueCollector collector, String[] tableNames, TableTracker tracker) {
        super(0);
        this.database = database;
        this.collector = collector;
        this.tableNames = tableNames;
        this.tracker = tracker;
    }

    @Override
    public Object invoke() {
        for (String name : tableNames) {
            // COLLATE NOCASE matches names regardless of case, so "WorkSpec" finds a table named
            // workspec. The name is bound as a query argument, not spliced into the SQL.
            Cursor cursor = DbQueries.query(database, new BoundQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE", new Object[]{name}), false);
            try {
                if (!cursor.moveToFirst()) {
                    throw new IllegalArgumentException("There is no table with name " + name);
                }
            } finally {
                // Closed in finally, so the cursor is released whether the table is found or the
                // check throws.
                cursor.close();
            }
        }
        tracker.addObserver(tableNames, changed -> {
            collector.emit(changed);
            return Unit.INSTANCE;
        });
        // The first set keeps the order of tableNames and drops duplicates; for example, [a, b, a]
        // emits {a, b}.
        collector.emit(new LinkedHashSet<>(Arrays.asList(tableNames)));
        return Unit.INSTANCE;
    }
}

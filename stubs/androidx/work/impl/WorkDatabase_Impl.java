// Stand-in for the work-scheduling library's generated database: the work tables on real SQLite.
package androidx.work.impl;

import android.content.Context;

import app.db.DatabaseCallback;
import sqlite.DatabaseConfig;
import sqlite.DatabaseConnection;
import workquery.WorkProgressQueries;
import workquery.WorkSpecQueries;

public final class WorkDatabase_Impl extends WorkDatabase {
    private static final String INT = " INTEGER NOT NULL DEFAULT 0,";
    /**
     * Creates only four tables, and a workspec table without the library's worker class name and
     * input columns, unlike the library's database, which also has dependency, system id and
     * preference tables.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state" + INT + " output BLOB, initial_delay" + INT
            + " interval_duration" + INT + " flex_duration" + INT + " run_attempt_count" + INT + " backoff_policy" + INT
            + " backoff_delay_duration" + INT + " last_enqueue_time" + INT + " period_count" + INT + " generation" + INT
            + " next_schedule_time_override" + INT + " stop_reason" + INT + " required_network_type" + INT
            + " required_network_request BLOB, requires_charging" + INT + " requires_device_idle" + INT
            + " requires_battery_not_low" + INT + " requires_storage_not_low" + INT + " trigger_content_update_delay" + INT
            + " trigger_max_content_delay" + INT + " content_uri_triggers BLOB, schedule_requested_at INTEGER NOT NULL DEFAULT -1)",
        "CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(tag, work_spec_id))",
        "CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(name, work_spec_id))",
        "CREATE TABLE IF NOT EXISTS workprogress (work_spec_id TEXT NOT NULL PRIMARY KEY, progress BLOB NOT NULL)"
    };

    private final WorkSpecQueries workSpecQueries = new WorkSpecQueries(this);
    private final WorkProgressQueries workProgressQueries = new WorkProgressQueries(this);

    // A null name keeps the database in memory.
    public WorkDatabase_Impl(Context context, String name) {
        super(new DatabaseConfig(context, name, new DatabaseCallback() {
            @Override
            public void onCreate(DatabaseConnection connection) {
                for (String sql : SCHEMA) {
                    connection.database.execSQL(sql);
                }
            }
        }, false, false, false));
    }

    @Override
    public WorkSpecQueries workSpecDao() {
        return workSpecQueries;
    }

    @Override
    public WorkProgressQueries workProgressDao() {
        return workProgressQueries;
    }
}

/*
 * Reads and updates work rows through raw SQL. loadTags and loadProgress fill per-id lists with
 * one IN query each. The id lookups share a one-argument helper, and the two mark methods update
 * single rows through ContentValues. State numbers in the SQL are WorkState ordinals: 0 is
 * ENQUEUED, 2 SUCCEEDED, 3 FAILED and 5 CANCELLED.
 */
package workquery;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.SqlDatabase;
import dbutil.DbQueries;
import work.WorkData;
import workconverters.SqlText;

/**
 * Queries on the workspec table and on the tag, name and progress tables keyed by work_spec_id.
 */
public final class WorkSpecQueries {
    /**
     * Excludes SUCCEEDED, FAILED and CANCELLED, leaving ENQUEUED, RUNNING and BLOCKED rows.
     */
    private static final String UNFINISHED = "state NOT IN (2, 3, 5)";

    public final SqlDatabase database;

    public WorkSpecQueries(SqlDatabase database) {
        this.database = database;
    }

    // Adds each id's tags to its list, all ids in one query.
    public void loadTags(HashMap<String, ArrayList> tagsById) {
        loadInto(tagsById, "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN (", false);
    }

    // Adds each id's progress data to its list, all ids in one query.
    public void loadProgress(HashMap<String, ArrayList> progressById) {
        loadInto(progressById, "SELECT progress, work_spec_id FROM workprogress WHERE work_spec_id IN (", true);
    }

    private void loadInto(HashMap<String, ArrayList> listsById, String select, boolean progress) {
        // With no ids there is nothing to fill, so no query runs.
        if (listsById.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder(select);
        // One placeholder per key; for example, three ids give IN (?,?,?), and keySet().toArray()
        // supplies the ids in the same order.
        SqlText.appendPlaceholders(listsById.size(), sql);
        try (Cursor cursor = DbQueries.query(database, new BoundQuery(sql.append(")").toString(), listsById.keySet().toArray()), false)) {
            while (cursor.moveToNext()) {
                // Column 1 is the id and is always one of the map's keys, so get finds a list;
                // column 0 is a tag string or, for progress, a blob decoded by WorkData.fromBytes.
                listsById.get(cursor.getString(1)).add(progress ? WorkData.fromBytes(cursor.getBlob(0)) : cursor.getString(0));
            }
        }
    }

    public List<String> unfinishedIdsWithName(String name) {
        // Returns unfinished work whose id is registered under this name in workname.
        return ids("SELECT id FROM workspec WHERE " + UNFINISHED + " AND id IN (SELECT work_spec_id FROM workname WHERE name = ?)", name);
    }

    // Enqueued work never handed to a scheduler, oldest enqueue first.
    public List<String> eligibleForScheduling(int limit) {
        // Eligible means ENQUEUED (0) with schedule_requested_at still -1; markScheduleRequested
        // overwrites that value, so a marked id is skipped by later passes unless the column is
        // reset.
        return ids("SELECT id FROM workspec WHERE state = 0 AND schedule_requested_at = -1 ORDER BY last_enqueue_time LIMIT ?", limit);
    }

    private List<String> ids(String sql, Object arg) {
        ArrayList<String> ids = new ArrayList<>();
        // The single argument follows BoundQuery's type rules, so an int limit binds as a long and
        // a name binds as a string.
        try (Cursor cursor = DbQueries.query(database, new BoundQuery(sql, new Object[]{arg}), false)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    // True when the work was unfinished and is now cancelled.
    public boolean markCancelled(String id) {
        ContentValues values = new ContentValues();
        // 5 is the CANCELLED ordinal.
        values.put("state", 5);
        // The WHERE clause leaves finished work untouched, so the update count is 0, and the
        // result false, for an unknown or already finished id.
        return database.getDatabase().update("workspec", values, "id = ? AND " + UNFINISHED, new String[]{id}) > 0;
    }

    public void markScheduleRequested(String id, long time) {
        ContentValues values = new ContentValues();
        values.put("schedule_requested_at", time);
        // Unlike markCancelled, this update applies regardless of state.
        database.getDatabase().update("workspec", values, "id = ?", new String[]{id});
    }
}

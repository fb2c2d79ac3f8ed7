/*
 * Seeds a work database under Robolectric with four work rows, their names, tags and stored
 * progress. It then checks queries that filter by states, ids, tags and names, and cancellation by
 * id and by name, including what the schedulers are told. It also checks that a progress delete
 * rolls back when a trigger fails, and which table sets the observers receive. A constraint
 * watcher test checks that tracking stays on until the last watcher is removed.
 */
package workquery;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.*;

import androidx.work.impl.WorkDatabase_Impl;

import app.consent.ConsentLambda;
import app.consent.buffer.ActionRunner;
import app.db.*;
import constraints.ConstraintWatcher;
import java.io.*;
import java.util.*;
import kotlin.jvm.functions.Function0;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import trackers.StateTracker;
import work.*;
import workimpl.*;

@RunWith(RobolectricTestRunner.class)
public class WorkSpecQueriesTest {
    /**
     * TreeSet and TreeMap sort these random ids, so comparisons do not depend on the order rows
     * come back in.
     */
    final UUID a = UUID.randomUUID(), b = UUID.randomUUID(), c = UUID.randomUUID(), d = UUID.randomUUID();
    WorkDatabase_Impl db;
    SQLiteDatabase sql;

    @Before
    public void setUp() throws Exception {
        db = new WorkDatabase_Impl(RuntimeEnvironment.getApplication(), null);
        // Lets queries run on the Robolectric main thread.
        db.allowMainThreadQueries = true;
        sql = db.getDatabase();
        // The queries below read state 0 as ENQUEUED and 1 as RUNNING; b has no name and d alone
        // is in state 2.
        row(a, 0, "sync", "t1");
        row(b, 0, null, "t1");
        row(c, 1, "sync", "t2");
        row(d, 2, "sync", "t3");
        // Only a, with 40, and c, with 90, get progress rows; d gets none.
        for (UUID id : asList(a, c)) sql.execSQL("INSERT INTO workprogress VALUES (?, ?)", new Object[]{id.toString(), percent(id == a ? 40 : 90)});
    }

    void row(UUID id, int state, String name, String tag) {
        sql.execSQL("INSERT INTO workspec (id, state) VALUES (?, ?)", new Object[]{id.toString(), state});
        if (name != null) sql.execSQL("INSERT INTO workname VALUES (?, ?)", new Object[]{name, id.toString()});
        sql.execSQL("INSERT INTO worktag VALUES (?, ?)", new Object[]{tag, id.toString()});
    }

    /**
     * Writes one entry: the count 1, the key, then the boxed value, all through an
     * ObjectOutputStream; the queries read this back as the progress map.
     */
    static byte[] percent(int value) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream o = new ObjectOutputStream(out)) {
            o.writeInt(1);
            o.writeUTF("percent");
            o.writeObject(value);
        }
        return out.toByteArray();
    }

    /**
     * An empty list means no filter on that position.
     */
    final List n = emptyList();

    /**
     * The filters go in order: states, ids, tags, names. The query spec is wrapped by the
     * ConsentLambda built with 21 and run on the database by the ActionRunner built with 14.
     */
    Map<UUID, WorkInfo> query(List... f) {
        Map<UUID, WorkInfo> found = new TreeMap<>();
        for (Object o : (List) new ActionRunner(new ConsentLambda(new WorkQuerySpec(f[0], f[1], f[2], f[3]), 21), 14, db).invoke()) {
            found.put(((WorkInfo) o).id, (WorkInfo) o);
        }
        return found;
    }

    static Set<UUID> set(UUID... ids) {
        return new TreeSet<>(asList(ids));
    }

    Set<UUID> ids(List... f) {
        return query(f).keySet();
    }

    @Test
    public void queriesByStateIdsTagNameAndNone() {
        assertEquals(set(a, b), ids(asList(WorkState.ENQUEUED), n, n, n));
        assertEquals(set(b, d), ids(n, asList(b, d), n, n));
        assertEquals(set(a, b), ids(n, n, asList("t1"), n));
        // Filters combine: enqueued or running rows named sync gives a and c.
        assertEquals(set(a, c), ids(asList(WorkState.ENQUEUED, WorkState.RUNNING), n, n, asList("sync")));
        Map<UUID, WorkInfo> all = query(n, n, n, n);
        assertEquals(set(a, b, c, d), all.keySet());
        assertEquals(Collections.singleton("t2"), all.get(c).tags);
        assertEquals(90, all.get(c).progress.values.get("percent"));
        // A row with no progress row gets an empty map, not null.
        assertTrue(all.get(d).progress.values.isEmpty());
    }

    @Test
    public void cancelsByIdAndNameThenSchedules() {
        List<Object> scheduled = new ArrayList<>(), cancelled = new ArrayList<>();
        Scheduler scheduler = new Scheduler() {
            public void schedule(List<String> ids) { scheduled.add(ids); }
            public void cancel(String id) { cancelled.add(id); }
        };
        WorkManagerInstance manager = new WorkManagerInstance(new WorkConfiguration(10), db, asList(scheduler));
        // Cancelling a by id tells the scheduler to cancel a, then hands it a list holding only b.
        new ActionRunner(manager, 12, a).invoke();
        assertEquals(asList(a.toString()), cancelled);
        assertEquals(asList(asList(b.toString())), scheduled);
        // Cancelling by name adds only c: a is already cancelled and d, in state 2, is left alone,
        // and nothing new is scheduled.
        new ActionRunner("sync", 13, manager).invoke();
        assertEquals(asList(a.toString(), c.toString()), cancelled);
        assertEquals(1, scheduled.size());
        assertEquals(set(a, c), ids(asList(WorkState.CANCELLED), n, n, n));

        StateTracker tracker = new StateTracker();
        ConstraintWatcher watcher = new ConstraintWatcher(tracker);
        // Each watch returns a function that removes that watcher; tracking stays on until both
        // are removed.
        Function0 first = watcher.watch(state -> { }), second = watcher.watch(state -> { });
        first.invoke();
        assertTrue(tracker.tracking);
        second.invoke();
        assertFalse(tracker.tracking);
    }

    @Test
    public void progressDeleteRollsBackAndTablesAreObserved() {
        List<Object> progress = new ArrayList<>(), other = new ArrayList<>();
        // The table name is given in a different case from the one the inserts use, and the
        // observer still reports it.
        new TableChangeObserver(db, new String[]{"WorkProgress"}, db.invalidationTracker).invoke(progress::add, null);
        new TableChangeObserver(db, new String[]{"workspec", "worktag"}, db.invalidationTracker).invoke(other::add, null);
        // The trigger makes deleting c's progress row fail, so the delete run by the TaskDispatch
        // built with 24 throws and leaves both rows in place.
        sql.execSQL("CREATE TRIGGER fail AFTER DELETE ON workprogress WHEN old.work_spec_id = '" + c + "' BEGIN SELECT RAISE(FAIL, 'no'); END");
        assertThrows(SQLiteException.class, () -> new TaskDispatch(db, 24).invoke());
        assertEquals(2, count("workprogress"));
        assertEquals(1, progress.size());
        sql.execSQL("DROP TRIGGER fail");
        // With the trigger gone, the same delete removes every progress row.
        new TaskDispatch(db, 24).invoke();
        assertEquals(0, count("workprogress"));
        new ActionRunner(new WorkManagerInstance(new WorkConfiguration(10), db, emptyList()), 12, a).invoke();
        // Each list holds one set of table names per notification, in the order they arrived.
        assertEquals(asList(Collections.singleton("WorkProgress"), Collections.singleton("WorkProgress")), progress);
        assertEquals(asList(new LinkedHashSet<>(asList("workspec", "worktag")), Collections.singleton("workspec")), other);
        // An unknown table name is rejected as soon as the observer is registered.
        assertThrows(IllegalArgumentException.class, () -> new TableChangeObserver(db, new String[]{"nope"}, db.invalidationTracker).invoke(other::add, null));
    }

    long count(String table) {
        return DatabaseUtils.queryNumEntries(sql, table);
    }
}

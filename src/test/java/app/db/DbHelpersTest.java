/*
 * Tests database helpers built on platform SQLite: the insertion adapter and its statement reuse,
 * the migration container, the invalidation callback proxy, the LifecycleDispatcher work queue and
 * table-state tracking, open helper creation, the suspend callable runner and the OS database
 * provider. Each test uses the Robolectric application context and a shared log list. The shared
 * callback creates an item table with an integer key and a name whenever a database is created.
 */
package app.db;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.*;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.database.SqlDatabaseOps;
import app.os.OsDatabaseProvider;
import core.SqlDatabase;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Result;
import kotlin.coroutines.*;
import kotlinx.coroutines.CancellableContinuationImpl;
import migration.SchemaMigration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import sqlite.*;

@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<Object> log = new ArrayList<>();
    final DatabaseCallback callback = new DatabaseCallback() {
        public void onCreate(DatabaseConnection c) {
            c.database.execSQL("CREATE TABLE item (id INTEGER PRIMARY KEY, name TEXT)");
        }
    };

    @Test
    public void insertsInOrderReleasesOnFailureAndReplacesMigrations() {
        SqlDatabase db = new SqlDatabase(new DatabaseConfig(context, null, callback, false, false, false));
        // Main-thread queries are allowed because the test calls the adapter directly on its own
        // thread.
        db.allowMainThreadQueries = true;
        InsertionAdapter adapter = new InsertionAdapter(db) {
            public String createQuery() { return "INSERT INTO item (name) VALUES (?)"; }
            public void bind(FrameworkSQLiteStatement s, Object e) { s.statement.bindString(1, (String) e); }
        };
        // insertAll returns the new row ids in list order, here 1, 2 and 3 in an empty table.
        assertEquals(asList(1L, 2L, 3L), adapter.insertAll(new ArrayList(asList("a", "b", "c"))));
        // A null element makes binding throw IllegalArgumentException, and the shared statement is
        // still released, since the next acquire returns it.
        assertThrows(IllegalArgumentException.class, () -> adapter.insertAll(new ArrayList(asList("d", null))));
        FrameworkSQLiteStatement shared = adapter.acquire();
        // While one statement is held, a second acquire builds another one; after release, the
        // held one is handed out again.
        assertNotSame(shared, adapter.acquire());
        adapter.release(shared);
        assertSame(shared, adapter.acquire());

        MigrationContainer container = new MigrationContainer(0);
        SchemaMigration later = new SchemaMigration(1, 2);
        // Migrations are grouped by start version into a TreeMap keyed by end version, so 1 to 3
        // and 1 to 2 sort as 2 then 3, and the second 1 to 2 replaces the first with a warning
        // logged under ROOM.
        container.addMigrations(new SchemaMigration(1, 3), new SchemaMigration(1, 2), later);
        TreeMap chain = (TreeMap) container.migrations.get(1);
        assertEquals(asList(2, 3), new ArrayList(chain.keySet()));
        assertSame(later, chain.get(2));
        assertTrue(ShadowLog.getLogsForTag("ROOM").get(0).msg.startsWith("Overriding migration"));
    }

    @Test
    public void proxySendsDescriptorAndTablesOneWay() throws Exception {
        InvalidationCallbackProxy proxy = new InvalidationCallbackProxy();
        proxy.remote = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(InvalidationCallback.DESCRIPTOR);
                // The transaction code and flags are logged along with the table names; flags 1 is
                // the platform's one-way flag, so the caller does not wait for a reply.
                return log.addAll(asList(code, flags, asList(data.createStringArray())));
            }
        };
        proxy.onInvalidation(new String[]{"a", "b"});
        assertEquals(asList(1, 1, asList("a", "b")), log);
    }

    @Test
    public void queueRunsInOrderSkipsRejectedAndReportsTableStates() {
        LifecycleDispatcher queue = new LifecycleDispatcher();
        queue.first = new Object();
        queue.second = new ArrayDeque();
        ArrayDeque<Runnable> pending = new ArrayDeque<>();
        // Only one task is handed to an executor at a time: the first goes to pending, the
        // second's executor rejects it so it is skipped, and the third is handed over only after
        // the first runs.
        queue.enqueue(() -> log.add(1), pending::add);
        queue.enqueue(() -> log.add(2), r -> { throw new RejectedExecutionException(); });
        queue.enqueue(() -> log.add(3), pending::add);
        assertEquals(1, pending.size());
        while (!pending.isEmpty()) pending.remove().run();
        assertEquals(asList(1, 3), log);

        LifecycleDispatcher tables = new LifecycleDispatcher();
        // These are per-table observer counts, last known observed flags and a result array: table
        // 0 has observers but was not observed, giving 1; table 1 has none but was observed,
        // giving 2; table 2 is unchanged, giving 0.
        tables.first = new long[]{2, 0, 0};
        tables.second = new boolean[]{false, true, false};
        tables.third = new int[3];
        tables.flag = true;
        assertArrayEquals(new int[]{1, 2, 0}, tables.getChangedStates());
        // Once the changes have been reported, nothing differs, so the next call returns null.
        assertNull(tables.getChangedStates());
    }

    SQLiteOpenHelper helper(String name, boolean noBackup) {
        // Kind 1 of TaskDispatch builds the open helper from the config, and every call here sets
        // the config's last flag.
        return (SQLiteOpenHelper) new TaskDispatch(new DatabaseConfig(context, name, callback, noBackup, false, true), 1).invoke();
    }

    @Test
    public void openHelperUsesNoBackupPathOnlyWithNameAndFlag() {
        SQLiteOpenHelper helper = helper("w.db", true);
        // With both a name and the no-backup flag, the file goes in the no-backup directory and
        // opens with write-ahead logging; without the flag the plain name is kept, and without a
        // name there is none.
        assertEquals(new File(context.getNoBackupFilesDir(), "w.db").getAbsolutePath(), helper.getDatabaseName());
        assertTrue(helper.getWritableDatabase().isWriteAheadLoggingEnabled());
        assertEquals("w.db", helper("w.db", false).getDatabaseName());
        assertNull(helper(null, true).getDatabaseName());
    }

    @Test
    public void callableResultOrFailureResumesWaiterOnce() {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { log.add(result); }
        });
        // The callable's result resumes the waiter, and a second resume throws
        // IllegalStateException because a continuation may resume only once.
        new SuspendCallableRunner(() -> 42, waiter, null).invoke(null, null);
        assertThrows(IllegalStateException.class, () -> waiter.resumeWith(7));
        // A thrown Error is delivered as a Result.Failure to a fresh continuation over the same
        // delegate, so both outcomes land in the log.
        new SuspendCallableRunner(() -> { throw new Error("x"); }, new CancellableContinuationImpl(waiter.delegate), null).invoke(null, null);
        assertEquals(42, log.get(0));
        assertEquals("x", ((Result.Failure) log.get(1)).exception.getMessage());
    }

    @Test
    public void providerOpensOneDatabaseAndItsOperationsWork() {
        OsDatabaseProvider provider = new OsDatabaseProvider(() -> context);
        SqlDatabaseOps os = provider.getOs();
        // getOs opens the database once and returns the same operations object on every later
        // call.
        assertSame(os, provider.getOs());
        ContentValues values = new ContentValues();
        values.put("name", "open");
        os.insert("outcome", null, values);
        values.put("name", "click");
        os.insertOrThrow("outcome", null, values);
        values.put("weight", 2.5);
        // The update matches only the click row and sets its weight, then the open row is deleted,
        // so the query sees one row: click with 2.5.
        assertEquals(1, os.update("outcome", values, "name = ?", new String[]{"click"}));
        os.delete("outcome", "name = ?", new String[]{"open"});
        os.query("outcome", new String[]{"name", "weight"}, null, null, null, null, null, null, c -> {
            while (((Cursor) c).moveToNext()) log.add(((Cursor) c).getString(0) + ((Cursor) c).getDouble(1));
            return null;
        });
        assertEquals(asList("click2.5"), log);
    }
}

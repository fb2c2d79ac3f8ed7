/*
 * Runs under Robolectric against the preferences file store. The plugin resolves the file under
 * the app's files directory, opens a store over it and reads its bytes through dispatch objects.
 * Cancelling the store either records a cause in its final state and closes the connection, or,
 * with no cause, leaves the state untouched. Any updates still queued are failed either way. A
 * last test checks that a work runner re-reads its lazily built data source on every call.
 */
package preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.datastore.core.Message;
import app.db.TaskDispatch;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CancellationException;
import kotlin.LazyKt;
import kotlinx.coroutines.CompletableDeferredImpl;
import kotlinx.coroutines.CompletedExceptionally;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.SettingsProvider;
import sources.ValueSource;
import store.DataSource;
import store.FileStore;
import store.FinalState;
import store.StoreConnection;
import work.WorkRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesPluginTest {
    /**
     * The Robolectric application context supplies the files directory that every store path here
     * is built on.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storeReadsPreferencesFileAndClosesWithCause() throws Exception {
        PreferencesPlugin plugin = new PreferencesPlugin();
        File file = plugin.dataStoreFile(context);
        // The resolved file sits in a datastore subfolder of the files directory and is compared
        // in absolute form.
        assertEquals(new File(context.getFilesDir(), "datastore/FlutterSharedPreferences.preferences_pb").getAbsoluteFile(), file);
        // The parent folder is created first because Files.write does not create missing
        // directories.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "flag=true".getBytes(StandardCharsets.UTF_8));

        FileStore store = plugin.openStore(context);
        // The TaskDispatch built with 3 over a ValueSource returns the raw file bytes unchanged.
        assertArrayEquals("flag=true".getBytes(StandardCharsets.UTF_8), (byte[]) new TaskDispatch(new ValueSource(store), 3).invoke());
        // The SettingsProvider dispatch built with 11 hands back the store's current state object
        // itself, not an equal copy.
        assertSame(store.state.value, new TaskDispatch(new SettingsProvider(store.state), 11).invoke());

        RuntimeException cause = new RuntimeException("disk gone");
        // Cancelling with a cause records it in a FinalState and closes the opened connection; a
        // later load then throws IllegalStateException wrapping that same cause.
        store.cancel(cause);
        assertSame(cause, ((FinalState) store.state.value).cause);
        assertTrue(((StoreConnection) store.connection.getValue()).closed);
        assertSame(cause, assertThrows(IllegalStateException.class, store::load).getCause());
    }

    @Test
    public void closeWithoutCauseKeepsStateAndLeavesUnopenedConnection() {
        FileStore store = new FileStore(new File(context.getFilesDir(), "none.preferences_pb"));
        // With no cause the state stays null and the lazy connection is never opened, while
        // loading a file that does not exist still returns an empty array.
        store.cancel(null);
        assertNull(store.state.value);
        assertFalse(store.connection.isInitialized());
        assertEquals(0, store.load().length);
    }

    @Test
    public void cancelFailsEveryPendingUpdate() {
        FileStore store = new FileStore(new File(context.getFilesDir(), "a.preferences_pb"));
        CompletableDeferredImpl first = new CompletableDeferredImpl();
        CompletableDeferredImpl second = new CompletableDeferredImpl();
        // Two updates are queued with no consumer running, so both are still pending when the
        // store is cancelled.
        store.actor.messageQueue.send(new Message.Update(null, first));
        store.actor.messageQueue.send(new Message.Update(null, second));
        IllegalStateException cause = new IllegalStateException("stop");
        store.cancel(cause);
        assertSame(cause, ((CompletedExceptionally) first.state).cause);
        assertSame(cause, ((CompletedExceptionally) second.state).cause);
        // Once cancelled, the queue refuses new messages and send reports false.
        assertFalse(store.actor.messageQueue.send(new Message.Update(null, new CompletableDeferredImpl())));

        FileStore other = new FileStore(new File(context.getFilesDir(), "b.preferences_pb"));
        CompletableDeferredImpl pending = new CompletableDeferredImpl();
        other.actor.messageQueue.send(new Message.Update(null, pending));
        // Without a cause, pending updates fail with a CancellationException carrying a fixed
        // message instead.
        other.cancel(null);
        Throwable failure = ((CompletedExceptionally) pending.state).cause;
        assertTrue(failure instanceof CancellationException);
        assertEquals("DataStore scope was cancelled before updateData could complete", failure.getMessage());
    }

    @Test
    public void workRunnerReadsItsLazySource() throws Exception {
        File file = new File(context.getFilesDir(), "w.preferences_pb");
        // The DataSource is built only when the runner first needs it; the file does not exist
        // yet, so the first read is empty.
        WorkRunner runner = new WorkRunner(LazyKt.lazy(() -> new DataSource(file)));
        assertEquals(0, ((byte[]) new TaskDispatch(runner, 22).invoke()).length);
        Files.write(file.toPath(), new byte[] {7});
        // The same runner returns the newly written byte, so each call reads the file afresh
        // instead of caching the first result.
        assertArrayEquals(new byte[] {7}, (byte[]) new TaskDispatch(runner, 22).invoke());
    }
}

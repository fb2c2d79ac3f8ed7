/*
 * openStore resolves the file again through dataStoreFile on every call and wraps it in a new
 * FileStore.
 */
package preferences;

import android.content.Context;

import app.consent.buffer.ActionRunner;
import app.db.TaskDispatch;

import java.io.File;

import store.FileStore;

/** Keeps shared preferences in a file store under the app's files dir. */
public final class PreferencesPlugin {
    // The checked preferences file: files/datastore/FlutterSharedPreferences.preferences_pb.
    public File dataStoreFile(Context context) {
        // The dispatched action runs at once and returns its value here; that value must be a
        // File, or the cast throws.
        return (File) new TaskDispatch(new ActionRunner(context, 2, this), 10).invoke();
    }

    public FileStore openStore(Context context) {
        return new FileStore(dataStoreFile(context));
    }
}

/*
 * Reuses four untyped fields for several unrelated jobs, and each job reads them with its own
 * meaning. The jobs are a subtitle-transcoding ExtractorOutput wrapper, a one-at-a-time queue of
 * executor tasks, a tracker of which counters turned active or inactive, a cached messaging
 * auto-init setting, a one-shot update poster, and senders for the lifecycle and restoration
 * channels. The two-argument constructors set up the output wrapper and the channels. The
 * no-argument constructor leaves every field unset, so the other roles need their fields assigned
 * before use. A field holding the wrong type for a method's role fails at the cast.
 */
package app.db;

import a0.UpdateRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.SparseArray;

import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.SubtitleTranscodingTrackOutput;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.EventBus;
import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.firebase.messaging.DataCollectionChangeHandler;
import com.google.firebase.messaging.FirebaseMessaging;

import dart.EngineMessenger;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import messaging.BasicMessageChannel;
import messaging.Channel;
import messaging.DefaultMethodCodec;
import messaging.StringCodec;

import systemchannels.AppLifecycleState;
import systemchannels.RestorationHandler;

public final class LifecycleDispatcher
        implements ExtractorOutput {

    /**
     * Holds the delegate output, queue lock, counter array, event bus, or last raw lifecycle
     * state, depending on the role.
     */
    public Object first;

    /**
     * Holds the parser factory, task queue, previous active flags, cached auto-init value,
     * restoration channel, or last lifecycle state sent.
     */
    public Object second;

    /**
     * Marks, depending on the role, that a non-subtitle track was seen, a task is running,
     * counters changed, auto-init was read, an update is pending, or the last focus value.
     */
    public boolean flag;

    /**
     * Holds the wrapper cache by track id, the result array, the messaging instance, the handler,
     * or the lifecycle channel.
     */
    public Object third;

    /**
     * Builds a new map whose `enabled` entry is always true and whose `data` entry is the given
     * bytes, including null.
     */
    public static HashMap enabledData(byte[] bArr) {
        HashMap map = new HashMap();
        map.put("enabled", Boolean.TRUE);
        map.put("data", bArr);
        return map;
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        ((ExtractorOutput) this.first).seekMap(seekMap);
    }

    @Override
    public final TrackOutput track(int id, int type) {
        ExtractorOutput output = (ExtractorOutput) this.first;
        // Only type 3 outputs are wrapped and tracked. Any other type sets `flag` so that
        // `endTracks()` later marks the tracked wrappers.
        if (type != 3) {
            this.flag = true;
            return output.track(id, type);
        }
        // Wrappers are cached by track id, so asking twice for the same type-3 id returns the same
        // wrapper and creates only one delegate track.
        SparseArray sparseArray = (SparseArray) this.third;
        SubtitleTranscodingTrackOutput existing = (SubtitleTranscodingTrackOutput) sparseArray.get(id);
        if (existing != null) {
            return existing;
        }
        SubtitleTranscodingTrackOutput created = new SubtitleTranscodingTrackOutput(output.track(id, type), (SubtitleParser.Factory) this.second);
        sparseArray.put(id, created);
        return created;
    }

    @Override
    public final void endTracks() {
        ((ExtractorOutput) this.first).endTracks();
        // The delegate has already ended its tracks by the time the wrappers are marked.
        if (this.flag) {
            SparseArray sparseArray = (SparseArray) this.third;
            for (int i = 0; i < sparseArray.size(); i++) {
                ((SubtitleTranscodingTrackOutput) sparseArray.valueAt(i)).suppressParsingErrors = true;
            }
        }
    }

    public LifecycleDispatcher(ExtractorOutput output, SubtitleParser.Factory factory) {
        this.first = output;
        this.second = factory;
        this.third = new SparseArray();
    }

    /**
     * Hands the next queued task to its executor, or clears `flag` when the queue is empty so the
     * next `enqueue` starts at once. The task is started outside the lock.
     */
    public void drainNext() {
        b6.QueuedTask next;
        synchronized (this.first) {
            if (((ArrayDeque) this.second).isEmpty()) {
                this.flag = false;
                return;
            }
            next = (b6.QueuedTask) ((ArrayDeque) this.second).remove();
        }
        executeSafely(next.runnable, next.executor);
    }

    /**
     * While `flag` is set, new tasks wait in the queue in arrival order. Otherwise the caller
     * marks the queue busy and starts the task itself.
     */
    public void enqueue(Runnable runnable, Executor executor) {
        synchronized (this.first) {
            if (this.flag) {
                ((ArrayDeque) this.second).add(new b6.QueuedTask(runnable, executor));
                return;
            }
            this.flag = true;
        }
        executeSafely(runnable, executor);
    }

    public void executeSafely(Runnable runnable, Executor executor) {
        N.QueuedTaskRunner task = new N.QueuedTaskRunner(this, 7, runnable);
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            drainNext();
        }
    }

    /**
     * Returns null unless `flag` marks a change. Example: counts {2, 0} with previous {false,
     * true} give {1, 2}, and previous becomes {true, false}. A clone is returned so callers cannot
     * alter the result array, and `flag` is cleared.
     */
    public int[] getChangedStates() {
        synchronized (this) {
            if (!this.flag) {
                return null;
            }
            long[] counts = (long[]) this.first;
            int i = 0;
            for (long count : counts) {
                int next = i + 1;
                boolean active = count > 0;
                boolean[] previous = (boolean[]) this.second;
                // 1: became active, 2: became inactive, 0: unchanged
                if (active != previous[i]) {
                    ((int[]) this.third)[i] = active ? 1 : 2;
                } else {
                    ((int[]) this.third)[i] = 0;
                }
                previous[i] = active;
                i = next;
            }
            this.flag = false;
            return (int[]) ((int[]) this.third).clone();
        }
    }

    /**
     * The first call reads the setting once and caches it in `second`. When no setting exists, a
     * listener is subscribed and each call falls back to the app's data-collection default.
     * Example: a stored `auto_init` of false returns false without consulting that default.
     */
    public boolean isAutoInitEnabled() {
        synchronized (this) {
            synchronized (this) {
                if (!this.flag) {
                    Boolean configured = readAutoInitMetadata();
                    this.second = configured;
                    if (configured == null) {
                        DataCollectionChangeHandler listener = new DataCollectionChangeHandler(17);
                        ((EventBus) this.first).subscribe(listener);
                    }
                    this.flag = true;
                }
            }
            Boolean bool = (Boolean) this.second;
            if (bool != null) {
                return bool.booleanValue();
            }
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.third;
            FirebaseApp firebaseApp = firebaseMessaging.firebaseApp;
            firebaseApp.checkNotDeleted();
            DataCollectionConfigStorage config = firebaseApp.dataCollectionConfigStorage.get();
            synchronized (config) {
                return config.dataCollectionDefaultEnabled;
            }
        }
    }

    /**
     * A stored preference wins over the manifest meta-data. An unknown package name, or no setting
     * at all, gives null.
     */
    public Boolean readAutoInitMetadata() {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.third;
        FirebaseApp firebaseApp = firebaseMessaging.firebaseApp;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Without GET_META_DATA, metaData would not be filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    BaseBundle baseBundle = applicationInfo.metaData;
                    if (baseBundle != null && baseBundle.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    /**
     * Posts at most one update each time `flag` is set. Clearing it makes later calls do nothing
     * until something sets it again.
     */
    public void scheduleUpdate() {
        if (!this.flag) {
            return;
        }
        ((HandlerWrapper) this.third).post(new UpdateRunnable(this, 23));
        this.flag = false;
    }

    /**
     * Kind 4 builds the restoration method channel and registers its handler. Any other kind
     * builds the lifecycle string channel with `flag` true and no state recorded yet.
     */
    public LifecycleDispatcher(EngineMessenger messenger, int kind) {
        switch (kind) {
            case 4: {
                Channel channel = new Channel(messenger, "flutter/restoration", DefaultMethodCodec.shared, null);
                this.flag = false;
                RestorationHandler handler = new RestorationHandler(this, 7);
                this.second = channel;
                channel.setHandler(handler);
                return;
            }
            default: {
                BasicMessageChannel channel = new BasicMessageChannel(messenger, "flutter/lifecycle", StringCodec.INSTANCE, null, 4);
                this.first = null;
                this.second = null;
                this.flag = true;
                this.third = channel;
                return;
            }
        }
    }

    /**
     * The input state is stored as given, but the value sent is derived from it: ordinal 1 becomes
     * RESUMED with focus and INACTIVE without, and ordinals 0, 2, 3 and 4 pass through unchanged.
     * A message goes out only when that derived state differs from the last one sent; for example,
     * RESUMED sends "AppLifecycleState.resumed".
     */
    public void setAppState(AppLifecycleState state, boolean hasFocus) {
        if (state == this.first && hasFocus == this.flag) {
            return;
        }
        // With no state ever reported and none given, only the focus is recorded and nothing is
        // sent.
        if (state == null && this.first == null) {
            this.flag = hasFocus;
            return;
        }
        AppLifecycleState effective = null;
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                    effective = state;
                }
            } else if (hasFocus) {
                effective = AppLifecycleState.RESUMED;
            } else {
                effective = AppLifecycleState.INACTIVE;
            }
        } else {
            effective = state;
        }
        this.first = state;
        this.flag = hasFocus;
        if (effective != this.second) {
            String str = "AppLifecycleState." + effective.name().toLowerCase(Locale.ROOT);
            ((BasicMessageChannel) this.third).send(str, null);
            this.second = effective;
        }
    }

    public LifecycleDispatcher() {
    }

}

/*
 * Tests TaggedDelegate variants, chosen by the integer tag, against a MessageDispatcher that
 * records sent channels and registered handlers. call encodes a method call with the shared codec,
 * dispatches it on a channel and returns what the reply callback stored. "none" means no reply
 * arrived, and "notImplemented" means the reply was null. Other tests cover BackEvent mapping,
 * localized strings, timed entries, Completer results and the one-time clearing of restored
 * preferences.
 */
package app.tagged;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.View;
import android.window.BackEvent;

import concurrent.Completer;
import dart.EngineMessenger;
import dart.MessageDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import localization.LocaleHelper;
import media.TimedEntry;
import messaging.DefaultMethodCodec;
import messaging.MethodCall;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {
    private final MessageDispatcher dispatcher = new MessageDispatcher();

    private Object call(String channel, String method, Object args) {
        DefaultMethodCodec codec = DefaultMethodCodec.shared;
        Object[] answer = {"none"};
        // answer is read right after dispatch returns, so only replies delivered during dispatch
        // are seen.
        dispatcher.dispatch(channel, codec.encodeMethodCall(new MethodCall(method, args)),
                reply -> answer[0] = reply == null ? "notImplemented" : codec.decodeEnvelope(reply));
        return answer[0];
    }

    @Test
    public void messengerAndSystemChannels() {
        EngineMessenger engine = new EngineMessenger(dispatcher);
        engine.sendWithoutReply("flutter/test", ByteBuffer.allocate(1));
        assertEquals(Collections.singletonList("flutter/test"), dispatcher.sentChannels);
        // Tag 0 exposes a messaging.Channel as its value.
        assertTrue(new TaggedDelegate(engine, 0).getValue() instanceof messaging.Channel);

        TaggedDelegate cursor = new TaggedDelegate(engine, 24);
        // Before setValue installs a function for tag 24, the call gets no reply.
        assertEquals("none", call("flutter/mousecursor", "activateSystemCursor", null));
        List<Object> kinds = new ArrayList<>();
        cursor.setValue((Function1<Object, Unit>) kind -> {
            kinds.add(kind);
            return Unit.INSTANCE;
        });
        // The installed function receives the "kind" argument, and the call answers true.
        assertEquals(true, call("flutter/mousecursor", "activateSystemCursor", Collections.singletonMap("kind", "click")));
        assertEquals(Arrays.asList("click"), kinds);

        new TaggedDelegate(engine, 25).setValue(new View(RuntimeEnvironment.getApplication()));
        // Tag 25, given a View, answers true to isSupported.
        assertEquals(true, call("flutter/sensitivecontent", "SensitiveContent.isSupported", null));
    }

    @Test
    public void backGestureChannelIsKeptByTheOtherTags() {
        EngineMessenger engine = new EngineMessenger(dispatcher);
        new TaggedDelegate(engine, 24);
        // Tag 24 registers nothing on the back-gesture channel, while tag 3 creates that channel
        // on the same messenger and registers a handler for it.
        assertNull(dispatcher.handler("flutter/backgesture"));
        messaging.Channel channel = (messaging.Channel) new TaggedDelegate(engine, 3).getValue();
        assertEquals("flutter/backgesture", channel.name);
        assertSame(engine, channel.messenger);
        assertNotNull(dispatcher.handler("flutter/backgesture"));
    }

    @Test
    public void backEventMapHasNullOffsetForNaN() {
        // A NaN touch x makes touchOffset null; otherwise touchOffset is the list [x, y].
        assertNull(TaggedDelegate.backEventToMap(new BackEvent(Float.NaN, 4f, 0.5f, 1)).get("touchOffset"));
        assertEquals(Arrays.asList(1f, 2f), TaggedDelegate.backEventToMap(new BackEvent(1f, 2f, 0f, 0)).get("touchOffset"));
    }

    @Test
    public void localizedStringPerLocale() {
        TaggedDelegate strings = new TaggedDelegate(new LocaleHelper(RuntimeEnvironment.getApplication()), 0);
        // de_DE resolves the German string, a null locale falls back to the default text, and an
        // unknown key gives null.
        assertEquals("Datenschutzeinstellungen", strings.getLocalizedString("privacy_settings_title", "de_DE"));
        assertEquals("Privacy settings", strings.getLocalizedString("privacy_settings_title", null));
        assertNull(strings.getLocalizedString("no_such_key", "de"));
    }

    @Test
    public void timedEntriesAndCompleters() {
        TaggedDelegate entries = new TaggedDelegate(19);
        TimedEntry first = new TimedEntry(new long[] {100}, "a");
        entries.addEntry(first);
        entries.addEntry(new TimedEntry(new long[] {100, 200}, "b"));
        entries.addEntry(new TimedEntry(new long[0], "c"));
        // Only the first entry survives, keyed by its timestamp 100: the entry that also starts at
        // 100 does not replace it, and the entry with no timestamps adds nothing.
        assertEquals(Collections.singletonMap(100L, first), entries.getValue());

        Completer copy = new Completer();
        List<Object> list = new ArrayList<>(Arrays.asList("x"));
        new TaggedDelegate(copy, 14).onSuccess(list);
        // Changing the list after onSuccess does not reach the Completer, so the Completer holds a
        // copy.
        list.add("y");
        assertEquals(Arrays.asList("x"), copy.value);
        Completer failed = new Completer(), timedOut = new Completer();
        new TaggedDelegate(failed, 14).onFailure(new IllegalStateException());
        new TaggedDelegate(timedOut, 14).onFailure(new TimeoutException());
        // A plain failure completes with an empty list, while a TimeoutException is kept as the
        // exception.
        assertEquals(Collections.emptyList(), failed.value);
        assertTrue(timedOut.exception instanceof TimeoutException);
    }

    @Test
    public void restoredAppPreferencesAreClearedOnce() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0);
        preferences.edit().putString("token", "restored").commit();
        new TaggedDelegate(RuntimeEnvironment.getApplication());
        // The first construction empties the preferences file that holds the restored value; the
        // second leaves the new value in place.
        assertTrue(preferences.getAll().isEmpty());
        preferences.edit().putString("token", "fresh").commit();
        new TaggedDelegate(RuntimeEnvironment.getApplication());
        assertEquals("fresh", preferences.getString("token", null));
    }
}

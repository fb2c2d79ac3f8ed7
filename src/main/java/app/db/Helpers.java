/*
 * Collects small static helpers for integer sums and scaling, string building, map construction,
 * error logging, and sending failure results through ChannelReply. None of them keeps state
 * between calls.
 */
package app.db;

import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bindings.Binding;
import channel.ChannelError;
import channel.ChannelReply;
import core.Outcome;
import kotlin.ResultKt;

public abstract class Helpers {

    /**
     * Adds a, b and c to the value k.i returns for fieldNumber; sumVarintSizes3 does the same with
     * k.h and two addends.
     */
    public static int sumVarintSizes4(int fieldNumber, int a, int b, int c) {
        return com.google.crypto.tink.shaded.protobuf.k.i(fieldNumber) + a + b + c;
    }

    public static int sumVarintSizes3(int fieldNumber, int a, int b) {
        return com.google.crypto.tink.shaded.protobuf.k.h(fieldNumber) + a + b;
    }

    /**
     * Adds b, c and d to the value U_2.r returns for a.
     */
    public static int sumSizes4(int a, int b, int c, int d) {
        return U_2.r(a) + b + c + d;
    }

    public static int sumSizes3(int a, int b, int c) {
        return U_2.r(a) + b + c;
    }

    /**
     * Multiplies before dividing, and integer division truncates: (7, 3, 2, 1) gives 21 / 2 = 10,
     * plus 1 = 11. The product can overflow int, and a zero divisor throws ArithmeticException.
     */
    public static int scaleAndAdd(int value, int multiplier, int divisor, int addend) {
        return (value * multiplier / divisor) + addend;
    }

    /**
     * Uses the same step as AnalyticsConfig.hashCode: (list.hashCode() + seed) * multiplier. list
     * must be non-null.
     */
    public static int hashListWithSeed(int seed, int multiplier, List list) {
        return (list.hashCode() + seed) * multiplier;
    }

    /**
     * getClass throws NullPointerException for a null obj. Otherwise a new ClassCastException with
     * no message is returned, not thrown.
     */
    public static ClassCastException newClassCastException(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * String + turns a null argument into the text null.
     */
    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * new StringBuilder(a) throws NullPointerException when a is null, while a null b is appended
     * as the text null. The same rule holds for each helper below that starts from new
     * StringBuilder(a).
     */
    public static String concat2(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatWithThrowable(String a, Throwable throwable, String b, String c) {
        return new StringBuilder(a).append(throwable).append(b).append(c).toString();
    }

    public static String concatWithInts(String a, String b, int first, int second) {
        return new StringBuilder(a).append(first).append(b).append(second).toString();
    }

    public static String concatLong(String a, long value) {
        return new StringBuilder(a).append(value).toString();
    }

    public static String buildMessage5(String a, int first, String b, int second, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c).toString();
    }

    /**
     * getCanonicalName returns null for anonymous and local classes, which appends as the text
     * null. Returns the builder's whole content, not just the appended part.
     */
    public static String appendClassName(StringBuilder sb, Class clazz) {
        sb.append(clazz.getCanonicalName());
        return sb.toString();
    }

    /**
     * Mutates the caller's builder, so later appends to it build on this text.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLongAndString(StringBuilder sb, long value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder startBuilderWithTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Returns a mutable HashMap with a single entry, so callers may add more entries.
     */
    public static HashMap singletonMap(Class clazz, Binding trackerVersion) {
        HashMap map = new HashMap();
        map.put(clazz, trackerVersion);
        return map;
    }

    /**
     * Copies the map before wrapping it, so later changes to source do not show in the result.
     */
    public static Map unmodifiableCopy(HashMap source) {
        return Collections.unmodifiableMap(new HashMap(source));
    }

    /**
     * Logs the builder's whole content at error level after appending text.
     */
    public static void logAppended(StringBuilder sb, String text, String tag) {
        sb.append(text);
        Log.e(tag, sb.toString());
    }

    /**
     * Throws ClassCastException for any non-null value and does nothing for null.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Wraps event in a failure result and sends it through ChannelReply with flags and
     * targetVersion.
     */
    public static void logConfigEvent(ChannelError event, String flags, Object targetVersion) {
        ChannelReply.send(flags, targetVersion, Outcome.of(ResultKt.createFailure(event)));
    }

    /**
     * Builds a ChannelError from the three strings, then sends it the same way as logConfigEvent.
     */
    public static void logEventTagged(Object targetVersion, String eventName, String methodName, String description, String flags) {
        ChannelReply.send(flags, targetVersion, Outcome.of(ResultKt.createFailure(new ChannelError(eventName, methodName, description))));
    }

    public static void logObjectEvent(Object targetVersion, String eventName, String methodName, String description, String flags) {
        ChannelReply.send(flags, targetVersion, Outcome.of(ResultKt.createFailure(new ChannelError(eventName, methodName, description))));
    }

    public static void logTrackingEvent(ChannelError event, String flags, Object targetVersion) {
        ChannelReply.send(flags, targetVersion, Outcome.of(ResultKt.createFailure(event)));
    }

    public static void dispatchEvent(String eventName, String methodName, String description) {
        ResultKt.createFailure(new ChannelError(eventName, methodName, description));
    }
}

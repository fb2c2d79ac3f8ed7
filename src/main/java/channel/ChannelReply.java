/*
 * Logs failed outcomes at debug level under the channel name, then always passes the outcome,
 * failed or not, to the reply.
 */
package channel;

import android.util.Log;

import core.Outcome;

import kotlin.jvm.functions.Function1;

public final class ChannelReply {
    private ChannelReply() {
    }

    // Hands the outcome of a call on the named channel to the caller's reply function.
    public static void send(String channel, Object reply, Outcome outcome) {
        if (outcome.isFailure()) {
            // A null message prints as "null" in the log line.
            Log.d("ChannelReply", channel + " failed: " + outcome.exceptionOrNull().getMessage());
        }
        ((Function1) reply).invoke(outcome);
    }
}

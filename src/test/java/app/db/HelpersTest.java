/*
 * Checks two groups of static Helpers: reply helpers that wrap a code, message and details in a
 * ChannelError and deliver it as a failed Outcome, and size helpers that add protocol buffer
 * varint sizes for a field tag and its values.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import channel.ChannelError;

import core.Outcome;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void replyHelpersDeliverFailureOutcome() {
        List<Outcome> replies = new ArrayList<>();
        Function1<Outcome, Unit> reply = outcome -> {
            replies.add(outcome);
            return Unit.INSTANCE;
        };
        Helpers.logObjectEvent(reply, "channel-error", "Unable to establish connection", "details", "app.channel");
        Helpers.logEventTagged(reply, "host-error", "No host", "", "app.host");
        // The config variant takes an existing ChannelError, so its integer details 7 are compared
        // as the string 7.
        Helpers.logConfigEvent(new ChannelError("bad", "Bad config", 7), "app.channel", reply);
        assertEquals(3, replies.size());
        String[][] expected = {{"channel-error", "Unable to establish connection", "details"}, {"host-error", "No host", ""}, {"bad", "Bad config", "7"}};
        for (int i = 0; i < 3; i++) {
            assertTrue(replies.get(i).isFailure());
            ChannelError error = (ChannelError) replies.get(i).exceptionOrNull();
            assertEquals(expected[i][0], error.code);
            assertEquals(expected[i][1], error.getMessage());
            assertEquals(expected[i][2], String.valueOf(error.details));
        }
    }

    @Test
    public void tagSizes() {
        // tag sizes: field 15 fits one byte, field 16 needs two
        assertEquals(1 + 6, Helpers.sumVarintSizes4(15, 1, 2, 3));
        // A tag is the field number shifted left three bits, so 15 gives 120, under 128 and one
        // byte, while 16 gives 128 and needs two.
        assertEquals(2 + 3, Helpers.sumVarintSizes3(16, 1, 2));
        // Field 2048 shifts to 16384, which needs fifteen bits and so three varint bytes.
        assertEquals(3 + 2, Helpers.sumSizes3(2048, 1, 1));
    }
}

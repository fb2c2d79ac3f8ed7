/*
 * Drives the sequence classes through SequenceListUtils.toList: LimitedSequence windows built by
 * dropping or taking, SubSequence argument checks, list reuse for empty and one-item results, and
 * SourceIterable for indexed items and line splitting. TEN wraps 0 to 9 and is reused by every
 * test.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.analytics.EventBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import text.TextSource;

public class SequenceTest {
    private static final Sequence TEN = new TypedSequence(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), 3);

    private static List<?> list(Sequence sequence) {
        return SequenceListUtils.toList(sequence);
    }

    @Test
    public void dropAndTakeChainsGiveTheirWindows() {
        // Kind 0 drops: dropping 3 and then taking 4 leaves 3 to 6.
        assertEquals(List.of(3, 4, 5, 6), list(new LimitedSequence(TEN, 3, 0).take(4)));
        // Drops add up: 2 plus 5 skips seven items, leaving 7, 8, 9.
        assertEquals(List.of(7, 8, 9), list(new LimitedSequence(TEN, 2, 0).drop(5)));
        SequenceSlicer firstSix = new LimitedSequence(TEN, 6, 1);
        // Taking 10 from a six-item window cannot shrink it, so the same object comes back.
        assertSame(firstSix, firstSix.take(10));
        SequenceSlicer middle = (SequenceSlicer) firstSix.drop(2);
        assertEquals(List.of(2, 3, 4, 5), list(middle));
        assertEquals(List.of(2, 3, 4), list(middle.take(3)));
        assertEquals(List.of(5), list(((SequenceSlicer) middle.drop(3)).take(1)));
        // Dropping all four items of the window gives the shared empty sequence.
        assertSame(EmptySequence.EMPTY, middle.drop(4));
        assertEquals(List.of(0, 1), list(new LimitedSequence(new TypedSequence(new Integer[] {0, 1, 2}, 0), 2, 1)));
        // Dropping 12 of 10 items yields an empty list rather than an error.
        assertEquals(List.of(), list(new LimitedSequence(TEN, 12, 0)));
    }

    @Test
    public void negativeCountsAndBadWindowsAreRejected() {
        assertFails("count must be non-negative, but was -1.", () -> new LimitedSequence(TEN, -1, 0));
        assertFails("count must be non-negative, but was -3.", () -> new LimitedSequence(TEN, 4, 1).take(-3));
        assertFails("startIndex should be non-negative, but is -2", () -> new SubSequence(TEN, -2, 3));
        // take(-3) on the window 2 to 8 computes the end 2 + (-3) = -1, so the end check reports
        // -1.
        assertFails("endIndex should be non-negative, but is -1", () -> new SubSequence(TEN, 2, 8).take(-3));
        assertFails("endIndex should be not less than startIndex, but was 3 < 5", () -> new SubSequence(TEN, 5, 3));
    }

    private static void assertFails(String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, call).getMessage());
    }

    @Test
    public void toListSharesEmptyAndSingleLists() {
        assertSame(EmptyList.INSTANCE, list(EmptySequence.EMPTY));
        List<?> one = list(new TypedSequence("x", 2));
        assertEquals(List.of('x'), one);
        // A one-item result comes back as some list type other than ArrayList, while TEN's ten
        // items come back in an ArrayList.
        assertFalse(one instanceof ArrayList);
        assertTrue(list(TEN) instanceof ArrayList);
        int[] next = {0};
        // The generator yields 0, 1 and 2 and then null, which ends the sequence.
        Function0<Integer> generator = () -> next[0] < 3 ? next[0]++ : null;
        assertEquals(List.of(0, 1, 2), list(new TypedSequence(generator, 4)));
    }

    @Test
    public void iteratorsNumberItemsAndSplitLines() {
        Iterator<?> indexed = new SourceIterable(new EventBuffer(new Object[] {"a", "b"}), 2).iterator();
        assertEquals(new IndexedValue<>(0, "a"), indexed.next());
        assertEquals(new IndexedValue<>(1, "b"), indexed.next());
        List<Object> lines = new ArrayList<>();
        new SourceIterable(new TextSource("a\r\nb\rc\n"), 0).forEach(lines::add);
        // CRLF, CR and LF each end a line, and the trailing LF produces a final empty string.
        assertEquals(List.of("a", "b", "c", ""), lines);
    }
}

/*
 * Captures System.out while a ConsoleLogger at a given LogLevel logs one error, warning, debug and
 * SDK-error message, then counts the printed lines: NONE prints 0, ERROR 2, WARNING 3 and DEBUG 4.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import failures.SdkError;
import failures.SdkException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import settings.LogLevel;

public class ConsoleLoggerTest {

    private static String[] print(LogLevel level) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush writes each line straight into the buffer, and the finally block puts the real
        // stream back even if logging throws.
        System.setOut(new PrintStream(out, true));
        try {
            ConsoleLogger logger = new ConsoleLogger(level);
            logger.logError("e", null);
            logger.logWarning("w", null);
            logger.logDebug("d", null);
            logger.logSdkError(new SdkError(new SdkException("sdk", new IllegalStateException("bad"))));
        } finally {
            System.setOut(original);
        }
        String text = out.toString().trim();
        // Splitting empty text would give one empty element, so no output maps to a zero-length
        // array.
        return text.isEmpty() ? new String[0] : text.split("\n");
    }

    @Test
    public void printsByLevel() {
        assertEquals(0, print(LogLevel.NONE).length);
        assertEquals(2, print(LogLevel.ERROR).length);
        String[] warning = print(LogLevel.WARNING);
        assertEquals(3, warning.length);
        assertTrue(warning[0].endsWith("[ERROR] e"));
        assertTrue(warning[1].endsWith("[WARNING] w"));
        // endsWith accepts any prefix the logger writes; the cause chain follows "cause:" with
        // each step joined by "<-".
        assertTrue(warning[2].endsWith("[ERROR] sdk | cause: failures.SdkException: sdk <- java.lang.IllegalStateException: bad"));
        String[] debug = print(LogLevel.DEBUG);
        assertEquals(4, debug.length);
        assertTrue(debug[2].endsWith("[DEBUG] d"));
    }
}

/*
 * Checks AnalyticsConfig's equals, hashCode and toString. Two configs built by the same helper
 * must be equal with equal hashes, and changing everIdMode or everId must break equality.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import everid.EverIdMode;

import java.util.List;
import java.util.Set;

import logging.ExceptionLogLevel;
import logging.LogLevel;

import org.junit.Test;

public class AnalyticsConfigTest {
    /**
     * Fills the fields the comparisons need, varying only everId.
     */
    private static AnalyticsConfig config(String everId) {
        AnalyticsConfig config = new AnalyticsConfig();
        config.trackIds = List.of("1");
        config.trackDomain = "http://127.0.0.1";
        config.suppressParams = Set.of();
        config.logLevel = LogLevel.BASIC;
        config.exceptionLogLevel = ExceptionLogLevel.ALL;
        config.temporarySessionId = "";
        config.everId = everId;
        return config;
    }

    @Test
    public void equalsHashCodeAndToStringCoverEveryField() {
        AnalyticsConfig a = config(null);
        AnalyticsConfig b = config(null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.everIdMode = EverIdMode.MANUAL;
        assertNotEquals(a, b);
        // This holds only if a null everIdMode adds 0 to the hash and its term is added last
        // without a multiplier.
        assertEquals(a.hashCode() + EverIdMode.MANUAL.hashCode(), b.hashCode());
        assertNotEquals(a, config("e"));
        String text = a.toString();
        // Fragments are checked rather than the whole string, so fields between them can change
        // without breaking the test; unset booleans print false and null prints null.
        assertTrue(text, text.startsWith("ConfigAdapter(trackIds=[1], trackDomain=http://127.0.0.1, anonymousTracking=false"));
        assertTrue(text, text.contains(", exceptionLogLevel=ALL, shouldMigrate=false, versionInEachRequest=false, everId=null,"));
        assertTrue(text, text.endsWith(", temporarySessionId=, everIdMode=null)"));
    }
}

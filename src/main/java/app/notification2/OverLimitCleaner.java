package app.notification2;

import coroutines.SuspendContinuation;

public interface OverLimitCleaner {
    /**
     * Clears the oldest entries beyond limit; completion is delivered through continuation.
     */
    Object clearOldestOverLimit(int limit, SuspendContinuation continuation);
}

/*
 * Asynchronous contract that takes a limit and a coroutine Continuation.
 */
package app.notification2;

import kotlin.coroutines.Continuation;

public interface OverLimitCleaner {
    Object clearOldestOverLimit(int limit, Continuation continuation);
}

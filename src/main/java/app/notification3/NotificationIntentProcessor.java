/*
 * Declares a suspending processor for an intent received together with a context.
 */
package app.notification3;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;

public interface NotificationIntentProcessor {
    Object processFromContext(Context context, Intent intent, Continuation continuation);
}

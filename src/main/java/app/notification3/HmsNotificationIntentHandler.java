/*
 * Declares a suspending handler, taking a Continuation, for an activity opened from an HMS
 * notification intent.
 */
package app.notification3;

import android.app.Activity;
import android.content.Intent;

import kotlin.coroutines.Continuation;

public interface HmsNotificationIntentHandler {
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, Continuation continuation);
}

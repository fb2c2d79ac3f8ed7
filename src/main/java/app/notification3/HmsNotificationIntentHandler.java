package app.notification3;

import android.app.Activity;
import android.content.Intent;

import app.coroutines.CoroutineCallback;

public interface HmsNotificationIntentHandler {
    /**
     * Uses the Kotlin suspend calling convention, with a continuation and an Object result.
     */
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, CoroutineCallback continuation);
}

/*
 * Contract for processing a notification's JSON data; it takes a Continuation last and returns
 * Object, the shape of a Kotlin suspend function.
 */
package notifications;

import android.content.Context;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public interface NotificationDataProcessor {
    Object processNotificationData(Context context, int messageNumberOfTheDay, JSONObject notificationData,
                                   boolean isRestoring, long timestamp, Continuation notificationDefaults);
}

/*
 * Contract to begin enqueueing work for a notification, given its id, priority, data, timestamp
 * and flags.
 */
package notifications;

import android.content.Context;

import org.json.JSONObject;

public interface NotificationWorkEnqueuer {
    boolean beginEnqueueingWork(Context context, String id, int priority, JSONObject notificationData,
                                long timestamp, boolean isRestoring, boolean scheduledNotification);
}

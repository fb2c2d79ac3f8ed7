/*
 * Singleton that exposes a fixed maximum notification count of 49, assigned once in the static
 * initializer.
 */
package app.notification2;

public final class NotificationLimits {
    public static final NotificationLimits INSTANCE = new NotificationLimits();

    private static final int maxNumberOfNotifications;

    static {
        maxNumberOfNotifications = 49;
    }

    private NotificationLimits() {
    }


    public final int getMaxNumberOfNotifications() {
        return maxNumberOfNotifications;
    }
}

/*
 * create builds a new channel object on every call. It takes effect only once it is passed to
 * NotificationManager.createNotificationChannel, which Android requires from API 26 on.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel push messages are posted on. */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static NotificationChannel create() {
        // The same string serves as both the channel id and its user-visible name.
        return new NotificationChannel("L3 Notify", "L3 Notify", NotificationManager.IMPORTANCE_HIGH);
    }
}

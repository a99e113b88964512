/*
 * Waits for Glide to deliver a bitmap, then builds and posts one notification that shows the
 * bitmap both as its large icon and as an expanded big picture, and fires the given PendingIntent
 * on tap. Only a successful load posts anything.
 */
package support;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bradato.work.laptop313.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide target that posts a push notification with its picture once the picture has loaded. */
public final class NotificationPictureTarget extends CustomTarget<Bitmap> {
    private final Context context;
    private final String title;
    private final String body;
    private final PendingIntent pendingIntent;

    public NotificationPictureTarget(Context context, String title, String body, PendingIntent pendingIntent) {
        this.context = context;
        this.title = title;
        this.body = body;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void onResourceReady(Bitmap picture, Transition<? super Bitmap> transition) {
        // "L3 Notify" is the channel id, and on newer Android the notification appears only if
        // that channel exists; setPriority(1) is NotificationCompat's high priority.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "L3 Notify")
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setColor(Color.parseColor("#3a365b"))
                .setLargeIcon(picture)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture))
                .setPriority(1)
                .setSmallIcon(R.drawable.ic_app_notify);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The millisecond clock cast to int gives each post its own id, so a new notification
        // replaces an earlier one only if both fall in the same millisecond.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}

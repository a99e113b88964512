/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived reads
 * four optional keys from the message data and builds an intent that opens the link if one is
 * given, or else MainActivity. With an image URL, Glide loads the bitmap and
 * NotificationPictureTarget posts the notification. Without one, a big-text notification is built
 * and posted right here.
 */
package com.bradato.work.laptop313.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri

import support.NotificationPictureTarget

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.bradato.work.laptop313.R
import com.bradato.work.laptop313.act.MainActivity

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage

class MyNotifyService : FirebaseMessagingService() {
    /**
     * New tokens are ignored; nothing is stored or sent.
     */
    override fun onNewToken(token: String) {}
    override fun onMessageReceived(message: RemoteMessage) {
        val notifyImage: String? = message.data["notify_image"]
        val notifyTitle: String? = message.data["notify_title"]
        val notifyBody: String? = message.data["notify_body"]
        val notifyLink: String? = message.data["notify_link"]
        // A null or empty link falls back to launching MainActivity.
        val intent = if (notifyLink.isNullOrEmpty()) {
            Intent(applicationContext, MainActivity::class.java)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(notifyLink))
        }
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is set.
        val pendingIntent = PendingIntent.getActivity(applicationContext,0,intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        if (!notifyImage.isNullOrEmpty()){
            // The target posts the notification once the image has been loaded
            Glide.with(applicationContext)
                .asBitmap()
                .load(notifyImage)
                .into(NotificationPictureTarget(this,notifyTitle,notifyBody,pendingIntent))
        }else{
            // Posts on the "L3 Notify" channel; on Android 8 and later, that channel must exist
            // for the notification to show.
            val builder = NotificationCompat.Builder(applicationContext, "L3 Notify").apply {
                setContentTitle(notifyTitle)
                setContentText(notifyBody)
                setContentIntent(pendingIntent)
                color = Color.parseColor("#3a365b")
                val style = NotificationCompat.BigTextStyle()
                // BigTextStyle lets a long body expand past a single line.
                style.bigText(notifyBody)
                setStyle(style)
                priority = NotificationCompat.PRIORITY_HIGH
                setSmallIcon(R.drawable.ic_app_notify)
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The millisecond clock cut to Int gives a different id for each message, so a new
            // notification never replaces the one before it.
            val id: Int = System.currentTimeMillis().toInt()
            notificationManager.notify(id, builder.build())
        }
    }
}

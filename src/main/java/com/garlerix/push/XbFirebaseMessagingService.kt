/*
 * Handles Firebase Cloud Messaging callbacks. A message with a notification payload is shown as a
 * system notification that opens the app's launcher activity, and a new registration token is
 * passed to PushTokenStore. Data-only messages are logged but produce no notification here.
 */
package com.garlerix.push

import com.mileno.book.R
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import core.AppContext
import store.PushTokenStore

class XbFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Log.i(
            "PushInstance",
            "onMessageReceived, form: ${message.from}, data: ${message.data}, notification: ${message.notification?.body}"
        )
        // Only messages with a notification block are shown; message.data still goes along as
        // intent extras.
        message.notification?.also { notification ->
            val data = message.data
            val activityName = ActivityUtils.getLauncherActivity(Utils.getApp().packageName)
            val intent = Intent().also {
                it.setClassName(packageName, activityName)
                it.action = Intent.ACTION_VIEW
                // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing launcher instance
                // rather than stacking a new one. NEW_TASK is needed because a Service, not an
                // Activity, starts it.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Each data entry becomes a String extra under its own key, so the launcher
                // activity can read the push fields from its intent.
                data.forEach { (key, value) ->
                    it.putExtra(key, value)
                }
            }
            // The request code follows the notification id, so each notification has its own
            // PendingIntent and keeps its own extras.
            val pendingIntent = PendingIntent.getActivity(
                this,
                message.messageId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = getString(R.string.push_channel_id)
            // Priority falls back to PRIORITY_DEFAULT when the payload sets none, and
            // setAutoCancel removes the notification once tapped. The notify id is
            // messageId.hashCode(); a null messageId hashes to 0, so such messages replace one
            // another's notification.
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentIntent(pendingIntent)
                .setSmallIcon(AppContext.config.iconProvider().iconResId())
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setTicker(notification.ticker)
                .setPriority(notification.notificationPriority ?: NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .build()
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                message.messageId.hashCode(),
                notificationBuilder
            )
        }
    }

    override fun onNewToken(token: String) {
        Log.i("PushInstance", "onNewToken: $token")
        // Keeps the latest token; FCM can call onNewToken again when it rotates the token.
        PushTokenStore.updateToken(token)
    }
}

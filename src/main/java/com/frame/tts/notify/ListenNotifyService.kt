/*
 * A playback action sent through sendAction starts the service with that action. onStartCommand
 * then either removes the notification and stops, or builds and posts a fresh one. Every post and
 * cancel uses the one fixed id, so each action replaces the notification rather than adding a
 * second. The title is read from BookManager at each call, so it follows the book that is current
 * then.
 */
package com.frame.tts.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.playback.ListenActions
import com.frame.reader.manager.BookManager
import core.AppContext

/**
 * The listening notification. The listen engine sends it the actions of ListenActions: it shows the
 * open book's title with the playing or paused state, and goes away on the stop action.
 */
class ListenNotifyService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This returns before the channel is made or anything is posted, so a stop leaves no
        // notification behind.
        if (intent?.action == ListenActions.STOP_ACTION) {
            manager.cancel(NOTIFICATION_ID)
            stopSelf()
            return START_NOT_STICKY
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
        }
        // Any action other than pause counts as playing, a null intent included.
        val paused = intent?.action == ListenActions.PAUSE_ACTION
        val open = PendingIntent.getActivity(
            this, 0, Intent(this, NotifyEmptyActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // While playing, the notification is ongoing and can't be swiped away; when paused it can
        // be. A tap opens NotifyEmptyActivity.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(AppContext.config.iconProvider().iconResId())
            .setContentTitle(BookManager.getCurrentBook().title)
            .setContentText(if (paused) "已暂停" else "正在听书")
            .setContentIntent(open)
            .setOngoing(!paused)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "listen_book"
        private const val NOTIFICATION_ID = 1001

        fun sendAction(context: Context, action: String) {
            context.startService(Intent(context, ListenNotifyService::class.java).setAction(action))
        }
    }
}

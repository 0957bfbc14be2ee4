package pushlib

import android.content.Context

/** Handles a push notification the user tapped. */
interface NotificationOpenedListener {
    fun onNotificationOpened(context: Context, title: String?, content: String?, extras: String?)

    /** The call form JPushReceiver writes. */
    fun consumerOpenNotification(context: Context, title: String?, content: String?, extras: String?) =
        onNotificationOpened(context, title, content, extras)
}

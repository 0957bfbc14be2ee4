package pushcore

import push.PushNotificationOpener
import pushlib.NotificationOpenedListener

/** The push module's state: the sequence of the pending alias call, and who opens a tapped notification. */
object PushInstance {
    /** The sequence the last JPush alias call was sent with; JPushReceiver counts only the result that matches it. */
    @Volatile
    var aliasSequence = 0

    /** A tapped notification starts the app with its title, content and extras. */
    var notificationHandler: NotificationOpenedListener = PushNotificationOpener()
}

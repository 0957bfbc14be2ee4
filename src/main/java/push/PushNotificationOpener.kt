/*
 * Handles a tapped push notification by closing every open activity and relaunching the app's
 * launch activity, with the notification's title, content and extras in its intent.
 */
package push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import pushlib.NotificationOpenedListener
import pushcore.PushLogger
import util.IntentUtils

class PushNotificationOpener : NotificationOpenedListener {

    override fun onNotificationOpened(
        context: Context,
        title: String?,
        content: String?,
        extras: String?
    ) {
        try {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            val intent = IntentUtils.getLaunchIntentForPackage(context.packageName)
            val bundle = Bundle()
            bundle.putString("EXTRA_PUSH_TITLE", title)
            bundle.putString("EXTRA_PUSH_CONTENT", content)
            bundle.putString("EXTRA_PUSH_EXTRAS", extras)
            intent.putExtras(bundle)
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP drops
            // any activities above the launch activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)

        } catch (t: Throwable) {
            // Any Throwable from closing or launching is logged and not rethrown.
            PushLogger.logger.e("PushManager", "onNotifyMessageOpened, start activity error", t)
        }
    }
}

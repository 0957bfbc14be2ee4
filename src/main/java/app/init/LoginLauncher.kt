/*
 * Opens the login dialog from a FragmentActivity: the given context if it is one, otherwise the
 * top tracked activity. The callback is wrapped and passed as the login handler.
 */
package app.init

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ui.ActivityTracker
import app.usercenter.UserCenter

object LoginLauncher : (Context, () -> Unit) -> Unit {
    override fun invoke(context: Context, callback: () -> Unit) {
        val activity = if (context is FragmentActivity) {
            context
        } else if (ActivityTracker.getTopActivity() is FragmentActivity) {
            ActivityTracker.getTopActivity() as FragmentActivity
        } else {
            null
        }
        // If neither is a FragmentActivity, nothing is shown and the callback is never invoked.
        if (activity != null) {
            UserCenter.showLoginDialog(activity, onLogin = CallbackWrapper(callback))
        }
    }
}

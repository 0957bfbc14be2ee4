/*
 * Confirm action for blocking that starts BlockUserCoroutine in the activity's lifecycle scope, so
 * the call is cancelled if the activity is destroyed.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchBlockUser(
    private val activity: FragmentActivity,
    private val userId: String,
    private val onDone: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            BlockUserCoroutine.blockUser(activity, userId, onDone)
        }
    }
}

/*
 * Starts deleteFriendCoroutine in the activity's lifecycle scope, so the work is cancelled if that
 * activity is destroyed.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchRemoveFanAction(
    private val activity: FragmentActivity,
    private val text: String,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launch {
            deleteFriendCoroutine(activity, text, callback)
        }
    }

}

/*
 * Handles a click on the add-friend confirm button. Each click starts the friend request in the
 * activity's lifecycle scope, so the request is cancelled if the activity is destroyed.
 */
package friend.ui

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.ui.binding.CardEditBinding
import kotlinx.coroutines.launch

class ApplyFriendClickHandler(
    private val activity: FragmentActivity,
    private val binding: CardEditBinding,
    private val uuid: String?,
    private val dialog: NiceDialogFragment<CardEditBinding>,
    private val onDone: (() -> Unit)?
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        activity.lifecycleScope.launch {
            ApplyFriendCoroutine.applyFriend(binding, activity, uuid, dialog, onDone)
        }
    }
}

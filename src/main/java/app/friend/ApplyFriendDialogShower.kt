/*
 * Creates a ViewBinding2 dialog and applies DialogSizeConfigurer for its margins. It attaches
 * ApplyFriendDialogBinder to fill the dialog once the view is bound, then shows it in the
 * activity.
 */
package app.friend

import androidx.fragment.app.FragmentActivity
import app.binding.ViewBinding2
import app.click.DialogFactory

class ApplyFriendDialogShower(
    private val activity: FragmentActivity,
    private val nickname: String,
    private val uid: String?,
    private val handler: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        val dialog = DialogFactory.createDialog(
            ViewBinding2::class.java
        )
        dialog.configure(DialogSizeConfigurer)
        dialog.onViewBound = ApplyFriendDialogBinder(nickname, activity, uid, handler)
        dialog.showInActivity(activity)
    }
}

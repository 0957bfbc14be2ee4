/*
 * Opens the add-friend confirmation dialog for the given nickname. It configures the dialog with
 * TextSizeConfigurator, binds it with ApplyFriendDialogBinder, then adds it to the activity.
 * toUuid and onSuccess pass through to the request.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import app.builder.DialogBuilder
import app.ui.binding.CardEditBinding

class ShowApplyFriendDialog(
    private val activity: FragmentActivity,
    private val nickname: String,
    private val toUuid: String?,
    private val onSuccess: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // 创建确认对话框并设置内容
        val dialog = DialogBuilder.create(CardEditBinding::class.java)
        dialog.configure(TextSizeConfigurator)
        dialog.onViewCreated = ApplyFriendDialogBinder(nickname, activity, toUuid, onSuccess)
        dialog.addToActivity(activity)
    }
}

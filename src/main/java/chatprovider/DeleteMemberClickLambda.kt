/*
 * Handles a tap on delete member by asking for confirmation first; the deletion itself runs in
 * DeleteMemberConfirmLambda only when the dialog is submitted.
 */
package chatprovider

import android.widget.LinearLayout
import app.chat.model.ChatUser
import com.mileno.book.common.chat.provider.ChatFriendProvider
import app.ui.binding.UserInfoBinding
import app.widget.DialogHelper
import app.base.BaseActivity

class DeleteMemberClickLambda(
    private val binding: UserInfoBinding,
    private val provider: ChatFriendProvider,
    private val member: ChatUser
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // No dialog is shown when the root layout's context is not a BaseActivity.
        val activity = binding.rootLayout.context as? BaseActivity ?: return
        DialogHelper.showConfirmDialogActivity(
            activity,
            content = "确定删除该成员？",
            submit = DeleteMemberConfirmLambda(provider, member, binding)
        )
    }
}

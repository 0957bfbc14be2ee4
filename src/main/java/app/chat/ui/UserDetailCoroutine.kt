/*
 * Loads a user's home info for the user detail page and fills its views. It shows the loading
 * state first and the error state through the error handler on failure. On success it stores the
 * info on the fragment and sets the avatar, nickname, level frame, VIP badge, group nickname and
 * friend buttons.
 */
package app.chat.ui

import androidx.core.view.isVisible
import app.network.await
import app.ui.util.loadUrlWithOptions
import com.mileno.book.common.usercenter.UserApi

class UserDetailCoroutine(
	private val fragment: FragmentChatUserDetail
)  {
    suspend fun invokeSuspend() {
        fragment.showLoading()
        val userHomeInfo = UserApi.getUserHomeInfo(fragment.uuid).await(errorHandler = { fragment.showErrorDefault() })
        // A null result means the error handler has already run, so no view is touched.
        if (userHomeInfo != null) {
            fragment.showContent()
            fragment.userInfo = userHomeInfo
            fragment.viewBinding.ivAvatar.loadUrlWithOptions(fragment.userInfo.userInfo.avatar)
            fragment.viewBinding.tvNickname.text = fragment.userInfo.userInfo.nickname
            // With no user level, the level frame keeps whatever image it had before.
            fragment.userInfo.userInfo.userLevel?.let { fragment.viewBinding.ivLevelFrame.setImageResource(it.levelFrame) }
            fragment.viewBinding.ivVip.isVisible = fragment.userInfo.userInfo.isVip()
            // An empty group nickname hides the row, but its text is still set.
            fragment.viewBinding.tvNicknameInGroup.isVisible = fragment.groupNickname.isNotEmpty()
            fragment.viewBinding.tvNicknameInGroup.text = "群昵称：${fragment.groupNickname}"
            // A friend sees the chat and delete buttons, and anyone else sees only the apply
            // button.
            fragment.viewBinding.btnChat.isVisible = fragment.userInfo.isFriend()
            fragment.viewBinding.btnApplyFriend.isVisible = !fragment.userInfo.isFriend()
            fragment.viewBinding.btnDeleteFriend.isVisible = fragment.userInfo.isFriend()
        }
    }
}

/*
 * Profile screen for another user, opened with a uuid and an optional group nickname. On view
 * creation it loads the user's home info into load/error/content page states, fills avatar, name,
 * level, VIP and group nickname, and shows either friend actions or a friend request button.
 * Follow, block, friend request and delete each hand a dialog action to UserCenter.checkLogin,
 * with block and delete reporting back through callbacks that hold this fragment.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import me.BaseFragment2
import app.chat.service.startChat
import friend.ui.ConfirmBlockDialog
import friend.ui.ConfirmDeleteDialogAction
import friend.ui.ShowApplyFriendDialog
import friend.ui.ShowDialogAction
import app.http.cache.tryAwait
import app.image.loadUrlDefault
import app.ui.binding.UserDetailBinding
import app.user2.UserHomeInfoWrapper
import app.usercenter.UserCenter
import app.util.onClick
import app.util.setVisibleOrGone
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding

@SuppressLint("")
@Route(path = "/app/fragment_chat_user_detail")
class UserDetailFragment : BaseFragment2() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned only after a successful load; the send-message and apply-friend handlers read it,
     * so they throw if tapped before loading completes.
     */
    lateinit var userInfo: UserHomeInfoWrapper

    private val uuid by lazy { arguments?.getString("uuid") ?: "" }
    /**
     * An empty value hides the group nickname label below.
     */
    private val groupNickname by lazy { arguments?.getString("nickname") ?: "" }

    private val binding by viewBinding<UserDetailBinding>()

    override fun createContentView(context: Context): View = binding.root

    /**
     * Loading, error and content pages replace only binding.content, not the whole view.
     */
    override fun loadSirTarget(): Any = binding.content

    override fun reloadListener(): Callback.OnReloadListener = UserDetailReloadListener(this)

    override fun isToolbarVisible(): Boolean = true

    override fun isBackEnabled(): Boolean = true

    override fun initView() {
        super.initView()
        lifecycleScope.launch {
            showLoadingPage()
            val info = tryAwait(UserApi.userHome(uuid)) {
                // A null result leaves the error page showing and skips all binding below.
                showErrorPage()
            } ?: return@launch
            showContentPage()
            userInfo = info
            with(binding) {
                ivAvatar.loadUrlDefault(userInfo.userInfo.avatar)
                tvNickname.text = userInfo.userInfo.nickname
                val levelDetail = userInfo.userInfo.levelDetail
                // Without level details the level view keeps whatever image the layout sets.
                if (levelDetail != null) {
                    val iconRes = levelDetail.getIconRes()
                    tvLevel.setImageResource(iconRes)
                }
                tvVip.setVisibleOrGone(userInfo.userInfo.isVip)
                tvCollegeName.setVisibleOrGone(groupNickname.isNotEmpty())
                tvCollegeName.text = "" + groupNickname
                // Friends see send-message and delete; non-friends see only apply-friend, so
                // exactly one of these action sets is visible.
                val friend = userInfo.isFriend
                tvSendMessage.setVisibleOrGone(friend)
                tvApplyFriend.setVisibleOrGone(!friend)
                tvDelete.setVisibleOrGone(friend)
            }
        }
    }

    override fun initListener() {
        binding.run {
            tvFollow.onClick {
                val activity = baseActivity
                // The dialog action is passed to checkLogin with the same activity, so opening the
                // dialog is left to UserCenter.
                UserCenter.checkLogin(activity, action = ShowDialogAction(activity, uuid, null))
            }
            tvBlock.onClick {
                val activity = baseActivity
                UserCenter.checkLogin(
                    activity,
                    action = ConfirmBlockDialog(activity, uuid, BlockUserCallback(this@UserDetailFragment))
                )
            }
            tvSendMessage.onClick {
                // Opens a chat directly with the loaded nickname and avatar; no login check is
                // made here.
                startChat(requireContext(), uuid, userInfo.userInfo.nickname, userInfo.userInfo.avatar)
            }
            tvApplyFriend.onClick {
                val activity = baseActivity
                UserCenter.checkLogin(
                    activity,
                    action = ShowApplyFriendDialog(activity, userInfo.userInfo.nickname, uuid, null)
                )
            }
        }

        binding.tvDelete.onClick {
            val activity = baseActivity
            UserCenter.checkLogin(
                activity,
                action = ConfirmDeleteDialogAction(activity, uuid, DeleteFriendCallback(this@UserDetailFragment))
            )
        }
    }
}

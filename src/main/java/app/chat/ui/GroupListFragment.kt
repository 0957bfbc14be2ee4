/*
 * Shows the user's chat groups in two rows, groups they own and groups they joined, plus two
 * summary rows for pending join applications and invitations. initView adds a create-group action
 * to the title bar and starts three separate coroutine loads. Each load writes only its own views,
 * so they can finish in any order. Opening the create, apply or invite screens passes a callback
 * that reruns the matching load. The groups list is the only shared state, and it is refilled on
 * each list load.
 */
package app.chat.ui

import com.mileno.book.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.chat.model.ChatUser
import app.chat.model.GroupDetailData
import app.http.cache.tryAwait
import app.imageext.loadUrlDefault
import app.ui.binding.CircleTitleBinding
import app.ui.binding.ProfileScrollBinding
import app.util2.hideView
import app.util2.setDebouncedClickListener
import app.util2.showView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.chat.ChatApi
import kotlinx.coroutines.launch
import me.BaseFragment2
import service.GroupChatService
import service.ServiceManager
import viewbinding.ext.viewBinding
import router.RouteBuilder as ArouteBuilder

/**
 * 群列表
 * */
@SuppressLint("SetTextI18n")
class GroupListFragment : BaseFragment2() {

    /**
     * Binding whose root becomes the content view; every row, label and avatar used below belongs
     * to it.
     */
    private val viewBinding by viewBinding<ProfileScrollBinding>()

    /**
     * Holds the last fetched groups; cleared and refilled only by a successful loadGroupList.
     */
    private val groups: MutableList<GroupDetailData> = ArrayList()

    override fun initView() {
        super.initView()

        requireBaseActivity().titleBar?.let {
            val title = "创建群"
            // Opens the create-group screen; the callback given to navigate reloads the list so a
            // new group can appear.
            it.addAction(text = title) {
                ArouteBuilder.build("/app/bind_fragment")
                    .setFragmentPath("/app/fragment_chat_create_group")
                    .navigate(requireBaseActivity()) {
                        loadGroupList()
                    }
            }
        }

        loadGroupList()

        loadGroupApplies()

        loadGroupInvites()
    }

    override val targetView: Any
        get() = viewBinding.scrollView

    override fun initListener() {
        viewBinding.rowTwo.setDebouncedClickListener {
            ArouteBuilder.build("/app/bind_fragment")
                .setFragmentPath("/app/fragment_chat_group_apply")
                .navigate(requireBaseActivity()) {
                    loadGroupApplies()
                }
        }

        viewBinding.rowThree.setDebouncedClickListener {
            ArouteBuilder.build("/app/bind_fragment")
                .setFragmentPath("/app/fragment_chat_group_invite")
                .navigate(requireBaseActivity()) {
                    loadGroupInvites()
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadGroupApplies() {
        lifecycleScope.launch {
            // The empty onError swallows failures, and a null result ends the coroutine, leaving
            // the row as it was.
            val json =
                ChatApi.getGroupApplyList(1, 3)
                    .tryAwait(onError = {})
                    ?: return@launch
            // Hides the row when nothing is pending; this check also guarantees that data[0]
            // exists for the nickname line below.
            if (json.data.isEmpty() || json.totalRecord == 0) {
                viewBinding.rowTwo.hideView()
                return@launch
            }
            viewBinding.rowTwo.showView()
            // getOrNull handles fewer than three entries: with two entries, avatarThree gets null
            // and loadAvatar hides it.
            viewBinding.avatarOne.loadAvatar(json.data.getOrNull(0)?.invitee)
            viewBinding.avatarTwo.loadAvatar(json.data.getOrNull(1)?.invitee)
            viewBinding.avatarThree.loadAvatar(json.data.getOrNull(2)?.invitee)

            viewBinding.labelEight.text = json.data[0].invitee.nickname
            // The text and the count both use totalRecord, the full total, not the up to three
            // entries shown.
            viewBinding.labelTwo.text = "等${json.totalRecord}人发起了加群申请"
            viewBinding.labelThree.text = "${json.totalRecord}"
        }
    }

    /**
     * A missing user hides the image, so an avatar from an earlier load does not stay visible.
     */
    private fun ImageView.loadAvatar(user: ChatUser?) {
        user ?: run {
            hideView()
            return
        }
        showView()
        loadUrlDefault(user.avatar)
    }

    @SuppressLint("SetTextI18n")
    private fun loadGroupInvites() {
        lifecycleScope.launch {
            // Same flow as loadGroupApplies, but for invitations, showing the inviter rather than
            // the invitee in rowThree.
            val json =
                ChatApi.getGroupInviteList(1, 3)
                    .tryAwait(onError = {})
                    ?: return@launch
            if (json.data.isEmpty() || json.totalRecord == 0) {
                viewBinding.rowThree.hideView()
                return@launch
            }
            viewBinding.rowThree.showView()
            viewBinding.avatarFour.loadAvatar(json.data.getOrNull(0)?.inviter)
            viewBinding.avatarFive.loadAvatar(json.data.getOrNull(1)?.inviter)
            viewBinding.avatarSix.loadAvatar(json.data.getOrNull(2)?.inviter)

            viewBinding.labelSix.text = json.data[0].inviter.nickname
            viewBinding.labelFive.text = "等${json.totalRecord}人邀请你加入群"
            viewBinding.labelFour.text = "${json.totalRecord}"
        }
    }

    private fun loadGroupList() {
        lifecycleScope.launch {
            showLoading()

            // On failure, failBlock switches to the error state, and the null result returns
            // before hideLoading runs.
            val json = ChatApi.getGroupList().tryAwait(
                failBlock = {
                    showErrorState()
                }
            ) ?: return@launch

            hideLoading()

            groups.clear()
            groups.addAll(json.data)

            // Both rows are emptied first; otherwise each reload would append duplicates of every
            // group.
            viewBinding.rowFour.removeAllViews()
            viewBinding.rowOne.removeAllViews()

            // Example: three groups with one owned give labels showing 1 managed and 2 joined.
            val selfInit = groups.count { t -> t.isOwner() }
            val InitedCount = groups.count { t -> !t.isOwner() }
            viewBinding.labelSeven.text = "我管理的群（${selfInit}）"
            viewBinding.labelOne.text = "我加入的群（${InitedCount}）"

            for (group in groups) {
                // 判断是“我管理的群” 还是 “我加入的群”
                val targetRow = if (group.isOwner()) {
                    viewBinding.rowFour
                } else {
                    viewBinding.rowOne
                }

                // Passing true attaches each inflated item to the chosen row, in list order.
                val circleBinding = CircleTitleBinding.inflate(layoutInflater, targetRow, true)
                circleBinding.avatarImage.loadUrlDefault(group.groupAvatar)
                circleBinding.nameText.text = group.groupName
                ServiceManager.getService<GroupChatService>()
            }

            // Runs after all items are inflated, so it reaches the real last item of each row.
            hideNewBadge(viewBinding.rowFour)
            hideNewBadge(viewBinding.rowOne)
        }
    }

    private fun hideNewBadge(row: ViewGroup) {
        // An empty row has no last child to look into, so it is skipped.
        if(row.childCount == 0) return
        row.getChildAt(row.childCount-1).findViewById<View>(R.id.view_new).hideView()
    }

    override val title: String?
        get() = "我的群聊"

    override val shouldShowTitleBar: Boolean
        get() = true

    override val isRefreshable: Boolean
        get() = true

    /**
     * Each read builds a new GroupListReloadListener bound to this fragment.
     */
    override val reloadListener: Callback.OnReloadListener?
        get() = GroupListReloadListener(this)

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

}

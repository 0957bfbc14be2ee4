/*
 * Shows the user's group chats split into groups they own and groups they joined, with two summary
 * rows above them for pending join applications and group invitations. onViewCreated adds a "创建群"
 * title menu item and starts three independent coroutines on lifecycleScope. Only the group-list
 * load drives the page's loading, error and content states; the application and invitation loads
 * just show or hide their own rows. Every list load refills the groups field and rebuilds both
 * section containers, so a reload after creating a group, a retry or leaving a group redraws the
 * sections from scratch.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import app.binding.ChatGroupListBinding
import app.binding.GroupItemBinding
import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry.serviceMap
import app.group.data.FriendItem
import app.group.data.GroupDetail
import app.listener2.DispatchClickListener2
import router.RouteBuilder
import app.ui.util.loadUrlWithOptions
import app.ui.widget.addMenuItem
import app.ui.widget.titleBar
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.http.cache.tryAwait
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import com.mileno.book.R
import com.mileno.book.common.chat.ChatApi
import kotlinx.coroutines.launch
import ui.click.MenuClickListener

/**
 * 我的群聊列表页面
 */
@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_chat_group_list")
class ChatGroupListFragment : BaseLoadFragment() {

    /**
     * The binding is built lazily from layoutInflater, and createContentView returns its root for
     * the base class to host.
     */
    val viewBinding by ViewModelLazy2(ChatGroupListBinding::class, { layoutInflater })

    // 数据
    val groups = mutableListOf<GroupDetail>()

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun getPageTitle() = "我的群聊"

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }

    override fun onViewCreated() {
        super.onViewCreated()
        baseActivity.titleBar?.addMenuItem("创建群") {

            // The create-group page is opened inside the generic "/app/bind_fragment" host, with
            // KEY_FRAGMENT naming the page to show and KEY_EXTRA set to Int.MIN_VALUE.
            RouteBuilder.of("/app/bind_fragment").apply {
                postcard?.withString("KEY_FRAGMENT", "/app/fragment_chat_create_group")
                postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                navigateForResult(baseActivity) {
                    // 刷新当前页面
                    loadGroupList()
                }
            }
        }
        // 加载列表
        loadGroupList()

        // These two loads run in their own coroutines alongside the list load, so the three
        // requests may finish in any order.
        loadGroupApply()
        loadGroupInvite()
    }

    override val emptyState: Any get() {
        return viewBinding.content
    }

    /**
     * A retry from the error state reruns only the group list, not the application or invitation
     * rows.
     */
    override fun getReloadListener(): Callback.OnReloadListener {
        return Callback.OnReloadListener {
            loadGroupList()
        }
    }

    final override fun onInitViews() {
        // 群申请 - 整个 LinearLayout 可点击
        // 跳转到群申请页面: its result reloads the applications
        viewBinding.llApply.setOnClickListener(DispatchClickListener2(this, 12))

        // 跳转到群邀请页面: its result reloads the invitations and the groups
        viewBinding.llInvite.setOnClickListener(MenuClickListener(this, 16))
    }

    /**
     * 加载群申请信息
     */
    fun loadGroupApply() {
        // Only page 1 with 3 items is fetched, one per avatar slot, while total carries the full
        // count. The error block is empty, so on failure result is null and the row keeps whatever
        // visibility it had.
        lifecycleScope.launch {
            val result = tryAwait(ChatApi.getGroupApplyList(1, 3)) {
            }

            result?.let {
                // For example, total 5 with 3 items shows three avatars, "等5人发起了加群申请" and the
                // count 5. With 1 item, the second and third avatars get null and are hidden.
                // items[0] exists because this check requires a non-empty list.
                if (it.items.isNotEmpty() && it.total != 0){
                    viewBinding.llApply.visibility = View.VISIBLE
                    // 显示前3个申请者的头像
                    bindAvatar(
                        viewBinding.ivApplyHead1,
                        it.items.getOrNull(0)?.user
                    )
                    bindAvatar(
                        viewBinding.ivApplyHead2,
                        it.items.getOrNull(1)?.user
                    )
                    bindAvatar(
                        viewBinding.ivApplyHead3,
                        it.items.getOrNull(2)?.user
                    )

                    // 显示第一个申请者昵称

                    viewBinding.tvApplyName.text = it.items[0].user.nickname

                    // 显示描述和数量
                    viewBinding.tvApplyDesc.text = "等${it.total}人发起了加群申请"
                    viewBinding.tvApplyCount.text = "${it.total}"
                } else {
                    // A successful reply with no applications hides the whole row.
                    viewBinding.llApply.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 加载群邀请信息
     */
    fun loadGroupInvite() {
        lifecycleScope.launch {
            // Same flow as loadGroupApply, but the avatars and name come from each item's inviter.
            val result = tryAwait(ChatApi.getGroupInviteList(1, 3)) {
                // 静默处理错误
            }

            result?.let {
                if (it.items.isNotEmpty() && it.total != 0) {
                    viewBinding.llInvite.visibility = View.VISIBLE
                    // 显示前3个邀请人的头像
                    bindAvatar(viewBinding.ivInviteHead1, it.items.getOrNull(0)?.inviter)
                    bindAvatar(viewBinding.ivInviteHead2, it.items.getOrNull(1)?.inviter)
                    bindAvatar(viewBinding.ivInviteHead3, it.items.getOrNull(2)?.inviter)

                    // 显示第一个邀请人昵称
                    viewBinding.tvInviteName.text = it.items[0].inviter.nickname

                    // 显示描述和数量
                    viewBinding.tvInviteDesc.text = "等${it.total}人邀请你加入群"
                    viewBinding.tvInviteCount.text = "${it.total}"
                } else {
                    viewBinding.llInvite.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 加载群聊列表
     */
    fun loadGroupList() {
        lifecycleScope.launch {
            // The loading state is shown before the request. On failure showErrorDefault runs and
            // result is null, so the sections below are not touched.
            showLoading()

            // 使用 await 发请求
            val result = tryAwait(ChatApi.getGroupList()) {
                // 错误处理
                showErrorDefault()
            }

            result?.let { pageResult ->
                // 成功，显示列表
                showContent()

                // Clearing before addAll replaces the data instead of appending, so repeated loads
                // never duplicate groups.
                groups.clear()
                groups.addAll(pageResult.items)

                // Old item views are removed before new ones are inflated, for the same reason.
                viewBinding.llManageGroup.removeAllViews()
                viewBinding.llAddGroup.removeAllViews()

                // Ownership splits the list into two counts. For example, 5 groups with 2 owned
                // gives "我管理的群（2）" and "我加入的群（3）".
                val manageGroupCount = groups.filter { it.isOwner() }.size
                viewBinding.tvManageTitle.text = "我管理的群（${manageGroupCount}）"

                val joinGroupCount = groups.filterNot { it.isOwner() }.size
                viewBinding.tvJoinTitle.text = "我加入的群（${joinGroupCount}）"

                groups.forEach { group ->
                    val container = if (group.isOwner()) {
                        viewBinding.llManageGroup
                    } else {
                        viewBinding.llAddGroup
                    }

                    // With attachToParent set to true, each item is added to its section container
                    // in list order as it is inflated.
                    GroupItemBinding.inflate(
                        layoutInflater,
                        container,
                        true
                    ).apply {
                        // 加载头像
                        ivAvatar.loadUrlWithOptions(group.avatar)
                        // 设置群名
                        tvName.text = group.name
                        // 从服务表取得对应服务: a tap opens the group's chat; a group left or dismissed there leaves the list
                        root.setOnClickListener {
                            (serviceMap[ServiceMarker::class] as ChatService).startChat(requireContext(), group.id, "2", group.name, group.avatar) {
                                // Only a result carrying EXTRA_DELETE_GROUP triggers a reload; any
                                // other return leaves the list as it is.
                                if (it.hasExtras("EXTRA_DELETE_GROUP")) loadGroupList()
                            }
                        }
                    }
                }

                // Runs after all items are added, so only the last row of each section loses its
                // divider line.
                hideLastDivider(viewBinding.llManageGroup)
                hideLastDivider(viewBinding.llAddGroup)
            }
        }
    }

    fun hideLastDivider(
        container: ViewGroup
    ) {
        // An empty section returns early, because there is no last child to look up.
        if (container.childCount == 0) return

        // Each item view is expected to contain a view with id R.id.divider.
        val lastChild = container.getChildAt(container.childCount - 1)
        val divider = lastChild.findViewById<View>(R.id.divider)
        divider.visibility = View.GONE
    }

    /**
     * 绑定单个头像的工具函数
     * @param imageView 头像 ImageView
     * @param headDetail 申请者 / 邀请者信息
     */
    fun bindAvatar(imageView: ImageView, headDetail: FriendItem?) {
        if (headDetail == null) {
            // 没有数据，隐藏头像
            imageView.visibility = View.GONE
            return
        }

        // Visibility is set back explicitly because an earlier load may have hidden this same
        // ImageView.
        imageView.visibility = View.VISIBLE

        // 加载头像
        imageView.loadUrlWithOptions(headDetail.avatar)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

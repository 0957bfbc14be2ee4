/*
 * A list page for one group, opened by route path, that reads its group id and mode flags from its
 * arguments. Refresh runs ChatFriendLoader, which resets to page one, and load-more runs
 * ChatFriendMoreLoader. Both build their request through buildFriendListRequest, which picks the
 * endpoint from addMode. Rows are FriendItem entries drawn by ChatFriendProvider, which gets the
 * group id and the owner, add and delete flags. The view binding is inflated lazily from the
 * fragment's layout inflater and backs the recycler view, the refresh layout and the content view.
 */
package app.chat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.provider.ChatFriendProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import app.group.data.FriendItem
import app.config.PageResult
import app.ui.binding.RefreshListBinding6
import app.http.cache.Await
import app.list.BaseListFragment
import viewbinding.ext.ViewBindingLazy
import adapter.MultiTypeAdapter

/**
 * 群成员列表 Fragment。
 */
@Route(path = "/app/fragment_chat_group_member")
class ChatGroupMemberFragment : BaseListFragment() {
    /**
     * The binding is inflated on the first getViewBinding call, whichever getter or
     * createContentView runs first.
     */
    private val viewBindingLazy: Lazy<RefreshListBinding6> = ViewBindingLazy(RefreshListBinding6::class, LayoutInflaterProvider(this))

    val groupId: String by lazy { arguments?.getString("groupId") ?: "" }
    /**
     * isOwner is true only for the exact string "1"; a missing argument gives false.
     */
    private val isOwner: Boolean by lazy { arguments?.getString("isOwner") == "1" }
    private val addMode: Boolean by lazy { arguments?.getBoolean("add") ?: false }
    private val deleteMode: Boolean by lazy { arguments?.getBoolean("delete") ?: false }
    override fun setupViews() {
        val controller = getLoadingController()
        controller.setOnRefresh {
            lifecycleScope.launch {
                ChatFriendLoader(this@ChatGroupMemberFragment, controller).load()
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launch {
                ChatFriendMoreLoader(controller, this@ChatGroupMemberFragment).load()
            }
        }
    }

    private class LayoutInflaterProvider(private val fragment: Fragment) : Function0<LayoutInflater> {
        override fun invoke(): LayoutInflater = fragment.getLayoutInflater()
    }

    override val recyclerView: SwipeRecyclerView get() {
        return getViewBinding().rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return getViewBinding().swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        val groupId = this.groupId
        adapter.register(FriendItem::class.java, ChatFriendProvider(groupId, isOwner, addMode, deleteMode))
    }

    fun getViewBinding(): RefreshListBinding6 = viewBindingLazy.value

    override fun createContentView(context: Context?): View? {
        return getViewBinding().root
    }

    override fun getTitle(): String = "群成员"
    override fun showTitleBar(): Boolean = true
    override fun showBackIcon(): Boolean = true

    companion object {
        /**
         * In add mode it requests getGroupFriendList; in any other mode, delete included, it
         * requests getGroupMemberList, for the same group and page.
         */
        fun buildFriendListRequest(fragment: ChatGroupMemberFragment, page: Int): Await<PageResult<FriendItem>> {
            return if (fragment.addMode) {
                ChatApi.getGroupFriendList(fragment.groupId, page)
            } else {
                ChatApi.getGroupMemberList(fragment.groupId, page)
            }
        }
    }

}

/*
 * Lists a group's people in a refreshable, paged list. All behaviour comes from fragment
 * arguments: the group id, an owner flag and add/delete flags. These are read lazily and handed to
 * the row provider when the adapter is set up. Refresh and load-more each launch a coroutine that
 * passes the fragment and the controller to a continuation object. requestFriendPage is how a page
 * is fetched, and it switches endpoint on the add flag.
 */
package app.chat.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.binding.CoinRecordBinding
import app.group.data.FriendItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.provider.ChatFriendProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import viewbinding.ext.ViewBindingLazy

class GroupMemberFragment : BaseRefreshListFragment() {
    val viewBinding: CoinRecordBinding by ViewBindingLazy(CoinRecordBinding::class, { layoutInflater })

    override val recyclerView: SwipeRecyclerView get()
        = viewBinding.rvItems
    override val refreshLayout: SmartRefreshLayout get()
        = viewBinding.swipeRefresh

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    override fun getPageTitle(): String = "群成员"

    /**
     * A missing argument yields an empty group id rather than null.
     */
    private val groupId by lazy {
        arguments?.getString("groupId") ?: ""
    }
    /**
     * The owner flag is passed as a string and counts as true only when it equals "1".
     */
    private val isOwner by lazy {
        arguments?.getString("isOwner") == "1"
    }
    /**
     * The add and delete flags are booleans that default to false when there are no arguments.
     */
    private val isAdd by lazy {
        arguments?.getBoolean("add") ?: false
    }
    private val isDelete by lazy {
        arguments?.getBoolean("delete") ?: false
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // The provider gets the flag values once, at registration, so later argument changes do
        // not reach it.
        adapter.register(FriendItem::class.java, ChatFriendProvider(groupId, isOwner, isAdd, isDelete))
    }

    override fun initListeners() {
        controller.apply {
            startRefresh() {
                lifecycleScope.launch {
                    FriendRefreshContinuation(this@GroupMemberFragment, this@apply)
                }
            }

            enableLoadMore({
                lifecycleScope.launch {
                    // The load-more continuation takes the same two objects as refresh, but in
                    // reverse order.
                    ChatRefreshContinuation(this@apply, this@GroupMemberFragment)
                }
            })
        }
    }

    // in add mode the candidates are the owner's friends, otherwise the current members
    fun requestFriendPage(pageNum: Int) = if (isAdd) {
        ChatApi.getGroupFriendList(groupId, pageNum)
    } else ChatApi.getGroupMemberList(groupId, pageNum)

    override fun createContentView(context: Context): View = viewBinding.root
}

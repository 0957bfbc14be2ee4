/*
 * Lists invitations to join groups in a pull-to-refresh list with load-more. Each GroupInviteData
 * row is drawn by GroupInviteProvider. Refresh runs LoadGroupInvitesSuspend and load-more runs
 * GroupInviteLoadCoroutine; both are given the same controller, whose page index the refresh
 * resets.
 */
package app.chat.ui

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.chat.provider.GroupInviteProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import app.binding.CoinRecordBinding
import app.group.data.GroupInviteData
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

/**
 * 入群邀请
 */
@Route(path = "/app/fragment_chat_group_invite")
class FragmentGroupInvite : BaseRefreshListFragment() {

    /**
     * The list and refresh views come from this binding, which recyclerView and refreshLayout
     * return to the base class.
     */
    val viewBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    override fun createContentView(context: android.content.Context): android.view.View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(GroupInviteData::class.java, GroupInviteProvider(this))
    }

    override fun initListeners() {
        controller.run {
            startRefresh {
                // Each request runs in the fragment's lifecycle scope, so it is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    LoadGroupInvitesSuspend(this@FragmentGroupInvite, this@run).invoke()
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    GroupInviteLoadCoroutine(this@FragmentGroupInvite, this@run).load()
                }
            }
        }
    }

    override fun getPageTitle(): String = "入群确认"

    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true
}

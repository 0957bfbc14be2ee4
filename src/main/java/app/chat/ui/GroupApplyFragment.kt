/*
 * Hosts a refreshable, load-more list of group apply items inside the shared refresh-list
 * fragment. The content view, the list and the refresh layout all come from one lazily built view
 * binding. The base class's controller drives paging: a pull to refresh and a load-more each
 * launch their own coroutine tied to the fragment's lifecycle.
 */
package app.chat.ui

import adapter.MultiTypeAdapter
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.CoinRecordBinding
import app.group.data.GroupApplyItem
import app.measurement.CoroutineLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.chat.provider.GroupApplyProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import refreshlist.BaseRefreshListFragment
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@Route(path = "/app/fragment_chat_group_apply")
class GroupApplyFragment : BaseRefreshListFragment() {

    /**
     * Inflated lazily; recyclerView, refreshLayout and createContentView all read this same
     * instance through viewBinding.
     */
    private val viewModel = ViewModelLazy2(CoinRecordBinding::class) { layoutInflater }

    private val viewBinding get() = viewModel.value

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems
    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun initAdapterData(multiAdapter: MultiTypeAdapter<Any>) {
        multiAdapter.register(GroupApplyItem::class.java, GroupApplyProvider())
    }

    override fun initListeners() {
        // Refresh and load-more use different loader classes, and each one is given this fragment
        // and the controller.
        controller.startRefresh {
            CoroutineLauncher.launch(lifecycleScope, block = { GroupApplyLoadCoroutine(this@GroupApplyFragment, controller).load() })
        }
        controller.enableLoadMore {
            CoroutineLauncher.launch(lifecycleScope, block = { GroupApplyRefreshJob(controller, this@GroupApplyFragment).execute() })
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun getPageTitle(): String {
        return "加群申请"
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }

}

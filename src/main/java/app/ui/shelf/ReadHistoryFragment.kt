/*
 * A list screen for local read history, built on BaseListFragment with a lazily inflated binding.
 * setupViews ties the refresh controller to loadReadHistory, so every refresh, from lazy load or
 * onResume, runs that one coroutine. The clear button runs ClearHistoryAction. Rows are
 * LocalBookReadHistory items drawn by BookReadHistoryProvider.
 */
package app.ui.shelf

import adapter.MultiTypeAdapter
import android.content.Context
import app.list.BaseListFragment
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.RefreshListWithTitleBinding
import app.usercenter.UserCenter
import com.mileno.book.common.bookstore.readhistory.provider.BookReadHistoryProvider
import com.mileno.book.common.cache.LocalBookReadHistory
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_read_history")
class ReadHistoryFragment : BaseListFragment() {

    /**
     * The binding inflates on first access, through the fragment's own layout inflater.
     */
    private val viewBindingLazy: Lazy<RefreshListWithTitleBinding> =
        ViewBindingLazy(RefreshListWithTitleBinding::class, LayoutInflaterProvider(this))

    val viewBinding: RefreshListWithTitleBinding
        get() = viewBindingLazy.value

    override fun onInitViews() {
        super.onInitViews()
        // 清除全部阅读历史
        viewBinding.tvClear.setOnClickListener { ClearHistoryAction(this).invoke() }
    }

    /**
     * The refresh starts before the login check, and a logged-out user gets the error state from
     * loadReadHistory.
     */
    override fun onLazyLoadData() {
        getRefreshController().refresh()
        val userCenter = UserCenter
        if (!userCenter.isLoggedIn())
            userCenter.checkLogin(this)
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(LocalBookReadHistory::class.java, BookReadHistoryProvider())
    }

    override val isPreloadEnabled: Boolean
        get() = false

    override fun setupViews() {
        val manager = getRefreshController()
        manager.setOnRefresh {
            lifecycleScope.launch {
                loadReadHistory(this@ReadHistoryFragment, manager)
            }
        }
    }

    /**
     * An empty list refreshes at once. Otherwise the refresh waits one second, and the launch is
     * cancelled along with the lifecycle scope.
     */
    override fun onResume() {
        super.onResume()
        if (getListAdapter().isEmpty())
            getRefreshController().refresh(false)
        else lifecycleScope.launch {
            delay(1000)
            getRefreshController().refresh(false)
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }
}

/*
 * Shows the local read history in a refreshable list with a clear button. Loading is not
 * automatic: onLazyCreate starts a refresh, the refresh callback set in setupViews launches
 * refreshHistory, and the clear button launches clearReadHistory, both on the lifecycle scope.
 */
package app.readhistory

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.base.BaseRecyclerFragment
import app.binding.FragmentReadHistoryBinding
import app.usercenter.UserCenter
import viewbinding.ext.ViewBindingLazy
import com.mileno.book.common.bookstore.readhistory.provider.BookReadHistoryProvider
import com.mileno.book.common.cache.LocalBookReadHistory
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentReadHistory : BaseRecyclerFragment() {

    companion object {
        const val MODE = 0
    }

    /**
     * The binding is inflated lazily with the fragment's own layoutInflater, through the provider
     * class below.
     */
    val binding by ViewBindingLazy(FragmentReadHistoryBinding::class, LayoutInflaterProvider(this))

    class LayoutInflaterProvider(
        private val fragment: Fragment
    ) : Function0<LayoutInflater> {
        override fun invoke(): LayoutInflater {
            return fragment.layoutInflater
        }
    }

    /**
     * Launching on lifecycleScope ties the clear to the fragment's lifecycle, so it is cancelled
     * when that scope ends.
     */
    class ClearHistoryLauncher(
        private val fragment: FragmentReadHistory
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.lifecycleScope.launch { fragment.clearReadHistory() }
        }
    }

    /**
     * Refreshes first; when logged out the refresh itself shows the not-logged-in error, and the
     * login dialog is shown on top.
     */
    fun onLazyLoad() {
        getRefreshController().refresh()
        //首次未登录,需要提示用登录
        if (!UserCenter.isLoggedIn()) {
            UserCenter.showLoginDialog(this)
        }
    }

    override fun getRecyclerView(): SwipeRecyclerView {
        return binding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.swipeRefresh
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(LocalBookReadHistory::class.java, BookReadHistoryProvider())
    }

    /**
     * Auto load is off, so the first load comes only from onLazyCreate.
     */
    override fun shouldAutoLoad(): Boolean {
        return false
    }

    override fun setupViews() {
        val refreshHelper = getRefreshController()
        // Each refresh starts a new coroutine with the same helper, which refreshHistory uses to
        // report loaded data.
        refreshHelper.startRefresh {
            lifecycleScope.launch {
                refreshHistory(refreshHelper)
            }
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * The view setup in super runs first, so the refresh callback from setupViews exists before
     * onLazyLoad triggers it.
     */
    override fun onLazyCreate() {
        super.onLazyCreate()
        onLazyLoad()
        binding.tvClear.setOnClickListener { ClearHistoryLauncher(this).invoke() }
    }

    override fun onResume() {
        super.onResume()
        //延迟
        if (adapter.isEmpty) {
            setRefreshing(false)
        } else {
            lifecycleScope.launch {
                delay(1000)
                setRefreshing(false)
            }
        }
    }
}

/*
 * Shows one sorted list of books for a tag, with pull-to-refresh and load-more, taking the sort
 * type from its arguments. A refresh launches BookTagLoadCoroutine, and load-more launches
 * TagDetailLoader.load. Both run in lifecycleScope and share the same refresh controller.
 * AppViewModel comes from the activity, so this fragment and its loaders read the tag session and
 * the status filter that OrderListFragment and its dialog set.
 */
package app.booktag

import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseRecyclerFragment
import app.binding.CoinRecordBinding
import detail.model.BookInfo
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.home2.AppViewModel
import com.mileno.book.common.drarator.tag.provider.BookTagDetailProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter

class BookTagDetailFragment : BaseRecyclerFragment() {

    companion object {

        const val DEFAULT_ORDER_TYPE = 1

        /**
         * Gives top-level loader functions the activity-scoped AppViewModel; like any
         * activityViewModels access, it needs the fragment attached to its activity.
         */
        fun requireViewModel(fragment: BookTagDetailFragment) = fragment.viewModelLazy.value
    }

    private val viewBindingLazy = ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })
    private val viewBinding: CoinRecordBinding by viewBindingLazy

    private val viewModelLazy = activityViewModels<AppViewModel>()

    /**
     * 排序类型 (1=热门, 2=评分, 3=最新)。
     */
    val orderTypeLazy = lazy { arguments?.getInt("orderType") ?: DEFAULT_ORDER_TYPE }

    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh
    override fun getRecyclerView(): SwipeRecyclerView = viewBinding.rvItems


    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // Only the 评分 tab (order type 2) gets the two-column layout; types 1 and 3 use the
        // single-column one.
        val isTwoColumnLayout = orderTypeLazy.value == 2
        adapter.register(BookInfo::class.java, BookTagDetailProvider(isTwoColumnLayout))
    }

    override fun setupViews() {
        val refreshHelper = refreshController
        refreshHelper.startRefresh {
            lifecycleScope.launch {
                BookTagLoadCoroutine(refreshHelper, fragment = this@BookTagDetailFragment)
            }
        }
        refreshHelper.enableLoadMore {
            lifecycleScope.launch {
                TagDetailLoader(refreshHelper, this@BookTagDetailFragment).load()
            }
        }
    }

    override fun getRootView(): View = viewBinding.root

    /**
     * 初始化视图
     */
    override fun setupObservers() {
        super.setupObservers()
        viewBinding.root.setBackgroundColor(Color.TRANSPARENT)

        // Any change to currentPage reloads the list from the first page.
        viewModelLazy.value.currentPage.observe(this) {
            refreshFirst()
        }
    }

}

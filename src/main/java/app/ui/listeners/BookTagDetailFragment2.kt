/*
 * Shows a paged list of book tag detail entries for the shared activity view model's repository.
 * The orderType argument picks the sorting, and refreshManager drives paging. A refresh fetches
 * the current page and replaces the list, while load-more first advances the page and then
 * appends. Both paths report failure or completion back to refreshManager, so its paging state
 * stays in step with the adapter.
 */
package app.ui.listeners

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.ui.binding.RefreshListBinding6
import app.viewmodel.RandomThemeViewModel
import app.list.BaseListFragment
import book.detail2.BookDetailData
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.drarator.tag.provider.BookTagDetailProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import viewbinding.ext.viewBinding

class BookTagDetailFragment2 : BaseListFragment() {

    /**
     * Shared with the host activity, so its repository, retryCount and countLiveData changes reach
     * this fragment.
     */
    private val viewModel by activityViewModels<RandomThemeViewModel>()
    private val viewBinding by viewBinding<RefreshListBinding6>()
    /** 默认是1  */
    private val orderType by lazy {
        // Read once on first access, and the value 2 switches the item provider to chapter mode.
        arguments?.getInt("orderType") ?: 1
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getRootView(): View = viewBinding.rootView

    override fun onInitView() {
        super.onInitView()
        // A colour value of 0 is fully transparent, so whatever lies behind the list shows
        // through.
        viewBinding.rootView.setBackgroundColor(0)
        // A sort choice confirmed in the page's filter dialog loads the tab again with it.
        viewModel.countLiveData.observe(this) {
            startLoading()
        }
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Only orderType 2 turns chapter mode on; any other value, including the default 1, leaves
        // it off.
        val isChapter = orderType == 2
        adapter.register(BookDetailData::class.java, BookTagDetailProvider(isChapter))
    }

    override fun bindLoadCallbacks() {
        refreshManager.setOnRefresh {
            // Runs on the fragment's lifecycle scope, so the request is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                DraraTorApi.bookTagDetail(
                    viewModel.repository?.id.toString(),
                    refreshManager.getCurrentPage(),
                    orderType,
                    viewModel.retryCount
                ).tryAwait {
                    // The result is used through ?.let, so a null result skips the replace and
                    // leaves the earlier items on screen.
                    refreshManager.onLoadFailed()
                }?.let { detail ->
                    itemAdapter.replaceAll(detail.list?.toObjectList())
                    refreshManager.onLoadFinished()
                }
            }
        }

        refreshManager.enableLoadMore {
            lifecycleScope.launch {
                // The page is advanced before the request, so getCurrentPage below returns the new
                // page number.
                refreshManager.nextPage()
                DraraTorApi.bookTagDetail(
                    viewModel.repository?.id.toString(),
                    refreshManager.getCurrentPage(),
                    orderType,
                    viewModel.retryCount
                ).tryAwait {
                    refreshManager.onLoadFailed()
                }?.let { detail ->
                    itemAdapter.appendAll(detail.list?.toObjectList())
                    refreshManager.onLoadFinished()
                }
            }
        }
    }
}

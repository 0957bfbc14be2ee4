/*
 * Shows a paged, pull-to-refresh list of recommendation items inside the base refresh-list
 * fragment, which takes its list, refresh layout and root view from a CoinRecordBinding. A refresh
 * resets the controller to the first page and replaces the adapter contents. Scrolling to the end
 * advances the page and appends the new items. Each response's ObbeFenItem entries are drawn by a
 * RecommendProvider registered on the shared adapter, and the batch size goes back to the
 * controller so it can settle further paging.
 */
package app.bookfind.recommend

import com.mileno.book.R
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import app.binding.CoinRecordBinding
import app.ui.util.toAnyList
import app.http.cache.tryAwait
import kotlinx.coroutines.launch
import app.book.say.ObbeFenItem
import refreshlist.BaseRefreshListFragment
import refreshlist.getController
import app.book.say.items
import viewbinding.ext.viewBinding as binding

@Route(path = "/app/fragment_best_recommend_book_list")
class FragmentBestRecommendList:BaseRefreshListFragment() {
    private val binding by binding<CoinRecordBinding>()

    override fun onViewCreated() {
        super.onViewCreated()
        // The background is applied to the same binding root that createContentView hands to the
        // base class.
        binding.root.setBackgroundResource(R.color.background_primary)
    }
    override val recyclerView: SwipeRecyclerView get() {
       return binding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
       return binding.swipeRefresh
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            ObbeFenItem::class.java,
            RecommendProvider(this)
        )
    }


    override fun initListeners() {
        val controller = getController()
        controller.startRefresh {
            lifecycleScope.launch {
                showLoading()
                // pageIndex is reset before getPage is read, so a refresh asks for the first page
                // even after several load-more calls.
                controller.pageIndex = 1
                BookFindApi.instance.governmentList(page=controller.getPage())
                    .tryAwait(onError = { showErrorDefault() })
                    ?.let {
                        adapter.replaceAll(it.items?.toAnyList())
                        showContent()
                        controller.onDataLoaded(it.items?.size)
                    }

            }

        }

        controller.enableLoadMore {
            lifecycleScope.launch {
                // The page is advanced before the request is built, so each load-more asks for the
                // page after the last one loaded.
                controller.incrementPage()
                BookFindApi.instance.governmentList(page=controller.getPage())
                    .tryAwait(
                        onError = {
                            controller.showLoadError()
                        }
                    )?.let {
                        adapter.appendAll(it.items?.toAnyList())
                        // finishLoadMore receives the count of this batch only, which may be null
                        // when the response carries no item list.
                        controller.finishLoadMore(it.items?.size)
                    }
            }

        }
    }

    override fun createContentView(context: Context): View {
        return binding.root
    }

    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true
    override fun getTitleBarStyle(): Int {
        return R.style.titleBar8
    }
}

/*
 * Shows a paged, pull-to-refresh list of books for one category of a ranking site. initArguments
 * reads the category and the site name from the bundle and looks up the RankSite. initListeners
 * registers two handlers on the controller. The refresh handler resets to page 1 and replaces the
 * items, and the load-more handler moves to the next page and appends the results. Both fetch
 * books through getCategoryBooks. The parent fragment can set category and trigger a reload.
 */
package drarator.ui

import adapter.MultiTypeAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentDraraTorRankWebTabBinding
import app.rank.RankSite
import app.rank.RankingHub
import app.evnovo.EvnoVoBook
import app.evnovo.EvnoVoCategory
import com.mileno.book.common.drarator.rank.provider.EvnoVoBookProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class FragmentDraraTorRankWebTab : BaseRefreshListFragment() {

    /**
     * May be replaced by the parent fragment; each handler reads it again when it runs, so the
     * next refresh uses the new value.
     */
    var category: EvnoVoCategory? = null

    var repository: RankSite? = null

    val viewBinding by ViewModelLazy2(FragmentDraraTorRankWebTabBinding::class, { layoutInflater })

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override val emptyState: Any get() {
        return viewBinding.root
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // The provider receives repository as it is at registration time, so assigning the field
        // again later does not change what the provider holds.
        adapter.register(EvnoVoBook::class.java, EvnoVoBookProvider(requireContext(),repository))
    }

    override fun initListeners() {
        val controller = controller
        controller.startRefresh {
            if (repository == null || category == null) {
                showErrorDefault()
                return@startRefresh
            }
            lifecycleScope.launch {
                showLoading()
                // The page is reset before it is read, so a refresh always asks for the first page
                // even after several load-more calls.
                controller.pageIndex = 1
                val rankData = repository!!.getCategoryBooks(category!!, controller.getPage())
                // A null result is treated as a failure and shows the error view. An empty list
                // shows the empty view. Otherwise the list is replaced, so a first page of 20
                // books leaves exactly those 20 items.
                if (rankData == null) {
                    showErrorDefault()
                } else if (rankData.isEmpty()) {
                    showEmptyView()
                } else {
                    val ad = adapter
                    ad.items.clear()
                    ad.items.addAll(rankData)
                    ad.notifyDataSetChanged()
                    controller.onDataLoaded(rankData.size)
                    showContent()
                }
            }
        }
        controller.enableLoadMore {
            if (repository == null || category == null) {
                showErrorDefault()
                return@enableLoadMore
            }
            lifecycleScope.launch {
                // The page is advanced before getPage() is read, so each load-more requests the
                // page after the last one loaded.
                controller.incrementPage()
                val rankData = repository!!.getCategoryBooks(category!!, controller.getPage())
                if (rankData == null) {
                    controller.showLoadError()
                } else {
                    // Load-more appends the results to the items already shown, while refresh
                    // replaces them.
                    adapter.appendAll(rankData)
                    controller.finishLoadMore(rankData.size)
                }
            }
        }
    }

    override fun initArguments(bundle: Bundle?) {
        // Keys are written by FragmentDraraTorRankWeb; a missing name falls back to an empty
        // string.
        category = bundle?.getParcelable("category")
        val siteName = bundle?.getString("name") ?: ""
        repository = RankingHub.findRankingByName(siteName)
    }
}

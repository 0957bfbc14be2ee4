/*
 * Shows one ranking list for a single category. It rebuilds its BookRankSource from the serialized
 * "class" argument, reads the category from the parcelable "category" argument, and lists
 * EvnoVoBook rows. Pull-to-refresh runs RankWebTabLoader, which restarts at page 1 and replaces
 * the rows. Load-more runs RankWebTabPageLoader, which fetches the next page and appends it.
 */
package app.drarator

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.drarator.provider.EvnoVoBookProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.binding.RefreshListBinding6
import kotlinx.coroutines.launch
import app.list.BaseListFragment
import adapter.MultiTypeAdapter
import viewbinding.ext.ViewBindingLazy
import app.book.evnovo.BookRankSource
import app.book.evnovo.EvnoVoBook
import app.book.evnovo.EvnoVoCategory
import app.book.evnovo.EvnoVoFactory

class FragmentDraraTorRankWebTab : BaseListFragment() {
    private val viewBinding by ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })
    /**
     * category is also replaced by FragmentDraraTorRankWeb when another tag is picked, followed by
     * reloadData.
     */
    var category: EvnoVoCategory? = null
    /**
     * Built the same way as in FragmentDraraTorRankWeb, from the "class" argument; it is null if
     * the factory cannot build it.
     */
    var categoryApi: BookRankSource? = null

    override fun initArguments(arguments: Bundle?) {
        category = arguments?.getParcelable("category")
        categoryApi = EvnoVoFactory.createRank(arguments?.getSerializable("class"))
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // The provider receives whatever categoryApi holds at this call; later changes to the
        // field do not reach it.
        adapter.register(EvnoVoBook::class.java, EvnoVoBookProvider(requireContext(), categoryApi))
    }

    override fun setupViews() {
        val refresher = getLoadingController()
        refresher.setOnRefresh {
            // Both handlers check these two fields first, because the loaders dereference them
            // with !!.
            if (categoryApi == null || category == null) {
                showEmpty()
                return@setOnRefresh
            }
            lifecycleScope.launch {
                RankWebTabLoader(this@FragmentDraraTorRankWebTab, refresher).load()
            }
        }
        refresher.enableLoadMore {
            if (categoryApi == null || category == null) {
                showEmpty()
                return@enableLoadMore
            }
            lifecycleScope.launch {
                RankWebTabPageLoader(refresher, this@FragmentDraraTorRankWebTab).load()
            }
        }
    }

    override fun loadSirTarget(): Any = viewBinding.root

    override fun createContentView(context: Context): View = viewBinding.root
}

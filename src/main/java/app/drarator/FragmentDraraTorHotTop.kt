/*
 * Displays a hot-book ranking that is fetched from BookStoreApi.searchHotBook on each refresh,
 * with a footer row after every book. The refresh coroutine shows loading and awaits the request,
 * passing showErrorState to tryAwait as its error block. When a response arrives, it shows either
 * the empty state or the rebuilt list in the shared adapter, then reports the load as finished to
 * the loading controller.
 */
package app.drarator

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.bookstore.BookStoreApi
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import app.adapter.RankFooterAdapter
import app.adapter.RankFooterAdapter.RankFooterItem
import app.http.cache.tryAwait
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding6
import util.DensityUtils as DensityUtil
import qualedex.BookCoverAdapter
import book.detail2.BookDetailData
import viewbinding.ext.ViewBindingLazy

class FragmentDraraTorHotTop : BaseListFragment() {
    private val viewBinding by ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })

    override fun getRecyclerView() = viewBinding.rvItems

    override fun getRefreshLayout() = viewBinding.swipeRefresh

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookDetailData::class.java, BookCoverAdapter())
        adapter.register(RankFooterItem::class.java, RankFooterAdapter())
    }

    override fun setupViews() {
        val controller = loadingController
        controller.setOnRefresh {
            lifecycleScope.launch {
                showLoading()

                // When book comes back null, nothing below runs, so neither the list nor
                // onLoadFinished is touched on that path.
                val book = BookStoreApi.searchHotBook()
                    .tryAwait {
                        showErrorState()
                    }

                if (book != null) {
                    // Each book is followed by a RankFooterItem sized 23 dp in pixels, so three
                    // books give six rows: book, footer, book, footer, book, footer.
                    val list = NullSafeList<Any>()
                    book.data?.forEach {
                        list.add(it)
                        list.add(RankFooterItem(DensityUtil.dp(23f)))
                    }
                    // A null or empty data list leaves this list empty, so the empty state is
                    // shown and the adapter keeps its previous items.
                    if (list.isEmpty()) {
                        showEmpty()
                    } else {
                        val itemList = list
                        val adapter = listAdapter
                        adapter.items.clear()
                        adapter.items.addAll(itemList)
                        adapter.notifyDataSetChanged()

                        showContent()
                    }
                    // Called with 0 on both the empty branch and the filled branch, once any
                    // response has arrived.
                    controller.onLoadFinished(0)
                }
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun getTitle() = "热读榜"

    override val useSwipeRefresh get() = true

    override val useLoadMore get() = true

}

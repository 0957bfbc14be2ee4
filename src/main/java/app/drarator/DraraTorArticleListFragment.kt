/*
 * Shows a paged list of books fetched from DraraTorApi for the type and list id taken from the
 * fragment arguments, each book followed by a 23dp footer spacer item. The title that initView
 * sets and the API parameters come from the fields that onParseArguments fills. setupViews hooks
 * refresh and load-more handlers onto the base class's loadingController. Refresh resets to page 1
 * and replaces the adapter items, while load-more advances the page and appends. Both pass the
 * item count, spacers included, to onLoadFinished.
 */
package app.drarator

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import app.footer.RankFooterAdapter
import app.http.cache.tryAwait
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding
import app.util.dp2px
import book.detail2.BookDetailData
import qualedex.BookCoverAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.drarator.DraraTorApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

class DraraTorArticleListFragment : BaseListFragment() {

    val viewBinding by ViewBindingLazy(RefreshListBinding::class, { layoutInflater })
    override fun getRootView(context: Context): View = viewBinding.root
    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems
    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookDetailData::class.java, BookCoverAdapter())
        adapter.register(RankFooterAdapter.RankFooterItem::class.java, RankFooterAdapter())
    }

    var title = ""
    var type = ""
    var listId = ""

    /**
     * A null bundle or a missing key leaves that field as an empty string, which is then sent
     * as-is to the API.
     */
    override fun onParseArguments(bundle: Bundle?) {
        title = bundle?.getString("title") ?: ""
        type = bundle?.getString("type") ?: ""
        listId = bundle?.getString("id") ?: ""
    }

    override fun initView() {
        super.initView()
        setTitle(title)
    }

    override fun setupViews() {
        val controller = loadingController
        controller.setOnRefresh {
            lifecycleScope.launch {
                showLoading()
                // Refresh restarts the page counter that load-more later advances.
                controller.currentPage = 1
                // When tryAwait yields null after its block shows the error, the coroutine returns
                // and the current items stay untouched.
                val model = DraraTorApi.articleBookList(type, listId, controller.currentPage)
                    .tryAwait { showError() }
                    ?: return@launch
                val list = NullSafeList<Any>()
                model.list?.data?.forEach {
                    list.add(it)
                    // Each book gets a spacer right after it, so 10 books make 20 items, and that
                    // doubled count is what onLoadFinished receives.
                    list.add(RankFooterAdapter.RankFooterItem(dp2px(23f)))
                }
                if (list.isEmpty()) {
                    showEmpty()
                } else {
                    listAdapter.apply {
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }
                    showContent()
                }
                controller.onLoadFinished(list.size)
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launch {
                controller.nextPage()
                // A failed page runs controller.refresh() instead of showing an error, so the list
                // reloads from page 1.
                val model = DraraTorApi.articleBookList(type, listId, controller.currentPage)
                    .tryAwait { controller.refresh() }
                    ?: return@launch
                val list = NullSafeList<Any>()
                model.list?.data?.forEach {
                    list.add(it)
                    list.add(RankFooterAdapter.RankFooterItem(dp2px(23f)))
                }
                // An empty page appends nothing and reports 0 to onLoadFinished.
                listAdapter.appendAll(list)
                controller.onLoadFinished(list.size)
            }
        }
    }
}

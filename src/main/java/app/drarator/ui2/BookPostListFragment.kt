/*
 * Lists one book's posts in a pull-to-refresh list with paging. The book id comes from the
 * "bookId" argument. Refresh and load-more both call BookFindApi.bookSaysList with the
 * controller's current page. Refresh resets to page 1 and replaces the adapter's items. Load-more
 * advances the page and appends.
 */
package app.drarator.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.drarator.detail.provider.BookDetailPostProvider
import com.mileno.book.common.bookfind.BookFindApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.binding.CoinRecordBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import adsdk.util.AdUtils
import app.book.say.ObbeFenItem
import app.ui.util.toAnyList
import refreshlist.BaseRefreshListFragment

/**
 * 发现某个模块的数据列表
 */
@Route(path = "/app/fragment_book_post_list")
class BookPostListFragment : BaseRefreshListFragment() {

    val binding: CoinRecordBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    /**
     * Empty until initArguments runs. It stays empty if the key is absent.
     */
    var bookId: String = ""

    override fun createContentView(context: Context): View {
        return binding.root
    }

    override fun initArguments(bundle: Bundle?) {
        // The getString default covers a missing key, and `?: ""` covers a null bundle.
        bookId = bundle?.getString("bookId", "") ?: ""
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return binding.swipeRefresh
    }

    override fun getPageTitle(): String {
        return AdUtils.convertLanguage("书友发现")
    }

    override val recyclerView: SwipeRecyclerView get() {
        return binding.rvItems
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Only ObbeFenItem rows are registered, each rendered by BookDetailPostProvider.
        adapter.register(ObbeFenItem::class.java, BookDetailPostProvider(this))
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun initListeners() {
        val controller = this.controller
        controller.startRefresh {
            lifecycleScope.launch {
                showLoading()
                // Resetting before the request makes every refresh start from page 1, even after
                // several load-mores.
                controller.pageIndex = 1
                val response = BookFindApi.bookSaysList(bookId, false, controller.getPage())
                if (response != null) {
                    showContent()
                    val listAdapter = adapter
                    val items = response.toAnyList()
                    // Clear plus addAll replaces the whole list, hence the full
                    // notifyDataSetChanged.
                    listAdapter.items.clear()
                    listAdapter.items.addAll(items)
                    listAdapter.notifyDataSetChanged()
                    controller.onDataLoaded(response.size)
                } else showEmptyView()
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launch {
                // The page rises before the request. After a refresh on page 1, the first
                // load-more asks for page 2.
                controller.incrementPage()
                val response = BookFindApi.bookSaysList(bookId, false, controller.getPage())
                if (response != null) {
                    adapter.appendAll(response.toAnyList())
                    controller.finishLoadMore(response.size)
                } else {
                    // A null response shows the controller's load error, and no items are
                    // appended.
                    controller.showLoadError()
                }
            }
        }
    }
}

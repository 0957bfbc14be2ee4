/*
 * Loads the hot-book list from the book store API into a refreshable list, with a fixed-height
 * spacer after every book. Each refresh shows loading, awaits the request, builds the rows,
 * switches to the content or empty view, and then reports to the refresh controller.
 */
package app.drarator

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.bookstore.BookStoreApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import app.http.cache.tryAwait
import book.view.BookItemProvider
import app.binding.CoinRecordBinding
import detail.model.BookInfo
import kotlinx.coroutines.launch
import space.SpaceItemBinder as SpaceItemProvider
import refreshlist.BaseRefreshListFragment
import refreshlist.getController
import util.DensityUtils
import viewbinding.ext.viewBinding

@Route(path = "/app/fragment_book_city_hot_top")
class HotTopFragment : BaseRefreshListFragment() {
    private val binding by viewBinding<CoinRecordBinding>()
    override val recyclerView: SwipeRecyclerView get() {
        return binding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return binding.swipeRefresh
    }

    override fun createContentView(context: Context?): View {
        return binding.root
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Both row types are registered because the refresh mixes BookInfo and SpaceItem objects
        // in one item list.
        adapter.register(BookInfo::class.java, BookItemProvider())
        adapter.register(SpaceItemProvider.SpaceItem::class.java, SpaceItemProvider())
    }

    override fun initListeners() {
        val controller = getController()
        // 初始化刷新控制器
        controller.startRefresh {
            lifecycleScope.launch {
                showLoading()
                val hotTopList = BookStoreApi.searchHotBook().tryAwait {
                    showErrorDefault()
                }
                // A null result ends the coroutine here, so the items stay as they were and
                // onDataLoaded is not called.
                if (hotTopList == null) {
                    return@launch
                }
                val list = NullSafeList<Any>()
                // Each book is followed by a 23dp spacer, so three books give six rows; a null
                // list adds nothing.
                hotTopList.list?.forEach {
                    list.add(it)
                    list.add(SpaceItemProvider.SpaceItem(DensityUtils.dp(23f)))
                }
                // Checking the built rows means a null or empty book list shows the empty view.
                if (list.isEmpty()) {
                    showEmptyView()
                } else {
                    adapter.apply {
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }
                    showContent()
                }
                // Called after both the content branch and the empty branch.
                controller.onDataLoaded(0)
            }
        }
    }

    override fun getPageTitle(): String {
        return "热读榜"
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }
}

/*
 * Fragment listing store books to pick from, where pull-to-refresh and load-more both get books
 * from viewModel.fetchBooks. Each handler checks connectivity first and then launches on
 * lifecycleScope. Refresh resets the page to 1 and replaces the adapter items, while load-more
 * advances the page and appends. Fetched books are turned into wall items by BookWallBuilder
 * before they reach the adapter.
 */
package app.search2

import adapter.MultiTypeAdapter
import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.bookfind.selectbook.provider.SelectBookFromStoreProvider
import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.bookstore.wall.BookWallBuilder
import app.list.BaseListFragment
import app.ui.binding.RelativeRefreshBinding
import kotlinx.coroutines.launch
import util.LoginChecker as NetworkUtils
import viewbinding.ext.ViewBindingLazy
import viewmodel.SelectBookViewModel

@Route(path = "/app/fragment_select_book_from_store")
class FragmentSelectBookFromStore : BaseListFragment() {


    val viewBinding by ViewBindingLazy(RelativeRefreshBinding::class, { layoutInflater })
    private val viewModel by viewModels<SelectBookViewModel>()

    override fun isLazyLoad() = true

    override fun isRefreshEnabled() = true

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Maps the WallItem class to SelectBookFromStoreProvider for rendering.
        adapter.register(BookStoreWallProvider.WallItem::class.java, SelectBookFromStoreProvider())
    }

    override fun setupListeners() {
        viewBinding.actionButton.setOnClickListener(
            UserHomeClickListener(
                this,
                0
            )
        )
    }

    override fun setupViews() {
        val controller = getLoadingController()

        // 刷新书籍列表
        controller.setOnRefresh {
            // 判断是否有网络
            if (NetworkUtils.isNetworkConnected()) {
                lifecycleScope.launch {
                    showLoading()
                    // Resetting to 1 before fetching makes a refresh always reload from the first
                    // page, whatever page load-more had reached.
                    controller.currentPage = 1

                    val bookList = viewModel.fetchBooks(controller.currentPage)

                    // On an empty result the empty state is shown and mAdapter.items is not
                    // cleared here, so earlier rows stay in the list.
                    if (!bookList.isEmpty()) {
                        val newItems = BookWallBuilder.buildWallItems(bookList)

                        // 设置列表数据
                        mAdapter.items.apply {
                            // Clear then add replaces the whole list, and because items is changed
                            // directly the adapter is told with notifyDataSetChanged below.
                            clear()
                            addAll(newItems)
                        }
                        mAdapter.notifyDataSetChanged()
                        controller.onLoadFinished(bookList.size)
                        showContent()
                    } else {
                        showEmpty()
                    }
                }
            } else {
                showNetworkError()
            }
        }

        // 加载更多
        controller.enableLoadMore {
            // 判断是否有网络
            if (NetworkUtils.isNetworkConnected()) {
                lifecycleScope.launch {

                    // The page is advanced before fetching, so currentPage names the page
                    // requested, and it is not rolled back when that page comes back empty.
                    controller.nextPage()

                    val bookList = viewModel.fetchBooks(controller.currentPage)

                    if (!bookList.isEmpty()) {
                        mAdapter.items.addAll(BookWallBuilder.buildWallItems(bookList))
                        mAdapter.notifyDataSetChanged()
                        controller.finishLoadMore(bookList.size)
                    } else {
                        // An empty page still ends the load-more state, reporting 0 items.
                        controller.finishLoadMore(0)
                    }
                }
            } else {
                // Offline, the load-more indicator is finished as failed and no page is advanced.
                refreshLayout.finishLoadMore(false)
            }
        }


    }

    override val refreshLayout: SmartRefreshLayout
        get() = viewBinding.swipeRefresh

    override val recyclerView: SwipeRecyclerView
        get() = viewBinding.rvItems

    override fun layoutResId() = 2131755921

    override fun setViewBinding(context: Context): View {
        return viewBinding.root
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}

/*
 * Shows a paged list of books for an article, fetched with the type and id passed in the arguments
 * and shown under the title argument. initArguments fills title, type and id, and onViewCreated
 * then sets the title. initListeners registers two coroutines on the shared controller: refresh
 * resets the page to 1 and replaces the adapter items, and load-more advances the page and
 * appends. Both paths turn each returned book into two rows, the book followed by a 23dp spacer.
 */
package app.drarator

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.drarator.DraraTorApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.binding.CoinRecordBinding
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import await.execute as executeSuspend
import app.drarator.tab.DraraTorTabRecommentArticleBookWarpper as ArticleBookListResult
import book.view.BookItemProvider
import util.DensityUtils
import detail.model.BookInfo
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import space.SpaceItemBinder as SpaceProvider
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@Route(path = "/app/fragment_article_list")
class ArticleListFragment : BaseRefreshListFragment() {

    /**
     * Inflated lazily with the fragment's layoutInflater; recyclerView, refreshLayout and
     * createContentView all read from this one binding.
     */
    private val viewBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    private var title: String = ""
    private var type: String = ""
    private var id: String = ""

    // The category title bar, with its divider.
    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    override fun onViewCreated() {
        super.onViewCreated()
        setTitle(title)
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    /**
     * The lists built below hold the API's book entries and SpaceItem spacers, so both row types
     * need a registered provider.
     */
    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookInfo::class.java, BookItemProvider())
        adapter.register(SpaceProvider.SpaceItem::class.java, SpaceProvider())
    }

    override fun initListeners() {
        with(controller) {
            startRefresh {
                lifecycleScope.launch {
                    showLoading()
                    // The page goes back to 1 before the request, so a refresh always fetches the
                    // first page.
                    pageIndex = 1
                    val call1 = DraraTorApi.articleBookList(
                        type, id,
                        page
                    )
                    val bookListResult =
                        call1.executeSuspend<ArticleBookListResult> { showErrorDefault() }
                    bookListResult?.let { result ->
                        val booksAll = NullSafeList<Any>()
                        result.list?.data?.forEach {
                            booksAll.add(it)
                            // A spacer follows every book, so 10 books give 20 rows, and 20 is the
                            // count passed to onDataLoaded or finishLoadMore.
                            booksAll.add(SpaceProvider.SpaceItem(DensityUtils.dpToPx(23f)))
                        }
                        // A null list or null data adds no rows, so that case also shows the empty
                        // view.
                        if (booksAll.isEmpty()) {
                            showEmptyView()
                        } else {
                            adapter.run {
                                items.clear()
                                items.addAll(booksAll)
                                notifyDataSetChanged()
                            }
                            showContent()
                        }
                        onDataLoaded(booksAll.size)
                    }
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    // The page is advanced before the request, so this fetch asks for the page
                    // after the last one loaded.
                    incrementPage()
                    val call1 = DraraTorApi.articleBookList(type, id, controller.page)
                    val bookListResult = call1.executeSuspend<ArticleBookListResult> {
                        controller.showLoadError()
                    }
                    bookListResult?.let { result ->
                        val booksAll = NullSafeList<Any>()
                        result.list?.data?.forEach {
                            booksAll.add(it)
                            booksAll.add(SpaceProvider.SpaceItem(DensityUtils.dpToPx(23f)))
                        }
                        // Appended rows keep the same book-then-spacer pattern as a refresh.
                        adapter.appendAll(booksAll)
                        finishLoadMore(booksAll.size)
                    }
                }
            }
        }
    }

    override fun createContentView(inflater: Context): View {
        return viewBinding.root
    }

    /**
     * A missing bundle or key leaves each field as an empty string, and that string is then sent
     * to the API as it is.
     */
    override fun initArguments(args: Bundle?) {
        title = args?.getString("title") ?: ""
        type = args?.getString("type") ?: ""
        id = args?.getString("id") ?: ""
    }


}

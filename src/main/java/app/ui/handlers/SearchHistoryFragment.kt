/*
 * Shows either the saved search history or suggested words for the typed key, in two RecyclerViews
 * of one binding where one is shown and the other hidden. Key changes from the shared
 * SearchViewModel launch historyLoadCoroutine, which records currentWord and then either fetches
 * suggestions through loadThinkText or switches back to history. Because each key launches its own
 * coroutine, loadThinkText compares currentWord with its key before touching views, so a late
 * reply for an old key is dropped. History is rebuilt from the view model's search params on
 * creation, after each search and on retry.
 */
package app.ui.handlers

import adapter.MultiTypeAdapter
import adapter.NullSafeList
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.search.SearchViewModel
import app.searchdata.BookLikeWordData
import app.searchdata.SearchHistoryData
import app.ui.binding.DualSwipeListBinding
import app.util2.hideView
import app.util2.showView
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.search.ActivitySearch
import com.mileno.book.common.bookstore.search.provider.BookSearchThinkProvider
import com.mileno.book.common.bookstore.search.provider.SearchHistoryProvider
import kotlinx.coroutines.launch
import app.fragment.StatefulFragment as BaseFragment
import viewbinding.ext.ViewBindingLazy

//检索历史视图
class SearchHistoryFragment : BaseFragment() {
    companion object {

        internal suspend fun SearchHistoryFragment.loadThinkText(
            key: String
        ) {
            // The block given to tryAwait falls back to history, but only while key is still the
            // current word.
            val result = BookStoreApi.likeSearchWord(key).tryAwait {

                if (currentWord == key) {
                    switchToHistoryView(this)
                }
            }
            if (result != null) {
                //关键词已变化 丢弃旧结果
                if (currentWord != key) {
                    return
                }
                // An empty reply shows history rather than an empty suggestion list.
                if (result.isListEmpty()) {
                    viewBinding.rvHistoryItems.showView()
                    viewBinding.secondList.hideView()
                } else {
                    // While the suggestion list is computing layout the reply is skipped entirely,
                    // leaving both lists as they were.
                    if (!viewBinding.secondList.isComputingLayout) {
                        viewBinding.rvHistoryItems.hideView()
                        viewBinding.secondList.showView()
                        //展示 联想词 列表
                        thinkAdapter.replaceAll(result.toThinkDataList())
                    }
                }

            }
        }


        //回到 历史搜索列表
        internal fun switchToHistoryView(self: SearchHistoryFragment) {
            self.viewBinding.rvHistoryItems.showView()
            self.viewBinding.secondList.hideView()
        }
    }

    private val viewBinding by ViewBindingLazy(DualSwipeListBinding::class, { layoutInflater })
    private val viewModel by activityViewModels<SearchViewModel>()

    /**
     * Last key passed to historyLoadCoroutine; an empty string means history mode.
     */
    internal var currentWord = ""

    private val historyAdapter by lazy {
        MultiTypeAdapter(ArrayList<Any>()).apply {
            register(
                SearchHistoryData::class.java,
                SearchHistoryProvider(activity as ActivitySearch)
            )
        }
    }
    private val thinkAdapter by lazy {
        MultiTypeAdapter(ArrayList<Any>()).apply {
            register(
                BookLikeWordData.BookSearchThinkData::class.java,
                BookSearchThinkProvider(activity as ActivitySearch)
            )
        }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()

        viewBinding.rvHistoryItems.adapter = historyAdapter
        viewBinding.secondList.adapter = thinkAdapter

        viewModel.hasSearched.observe(this) { loadHistory() }

        //关键词变化时 加载联想词
        viewModel.searchKey.observe(this) {
            // Earlier coroutines are not cancelled on the next key, so several lookups may
            // overlap.
            lifecycleScope.launch {
                historyLoadCoroutine(it)
            }
        }

        //获取 历史搜索记录
        loadHistory()
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun getRecyclerView(): View {
        return viewBinding.rvHistoryItems
    }


    override fun needsLazyLoad() = true

    override fun onRetry() {
        loadHistory()
    }

    private fun loadHistory() {
        lifecycleScope.launch {
            //请求 的时候为空 就显示loading
            if (historyAdapter.isEmpty()) {
                showLoading()
            }
            NullSafeList<Any>()
                .also {
                    // The history list gets at most one item, the search params object, added only
                    // when its list is non-empty.
                    val searchParams = viewModel.getSearchParams()
                    if (searchParams.getList().isNotEmpty()) {
                        it.add(searchParams)
                    }
                }
                .let {
                    hideLoading()
                    //回到 历史搜索列表
                    switchToHistoryView(this@SearchHistoryFragment)
                    historyAdapter.replaceAll(it)
                }
        }
    }
}

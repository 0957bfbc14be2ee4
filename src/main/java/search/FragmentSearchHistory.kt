/*
 * Shows the search page's saved history and, while a keyword is being typed, suggested words
 * fetched from the book store API, switching visibility between two RecyclerViews. Setup waits for
 * lazy creation: onLazyCreate attaches both adapters, observes the activity-scoped
 * SearchViewModel's loading flag and keyword, then loads history. A non-empty keyword starts a
 * suggestion request, while an empty one falls back to the history list. The shared currentWord
 * field lets a finished request tell whether its keyword is still the latest.
 */
package search

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import app.http.cache.tryAwait
import binding.FragmentSearchHistoryBinding
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.search.ActivitySearch
import com.mileno.book.common.bookstore.search.provider.BookSearchThinkProvider
import com.mileno.book.common.bookstore.search.provider.SearchHistoryProvider
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import app.search.data.BookLikeWordData
import app.search.data.SearchHistoryData
import app.settings2.SensitiveWordFilter as TextChecker
import viewbinding.ext.ViewBindingLazy
import bookstore.search.SearchViewModel

class FragmentSearchHistory : BaseFragment() {
    private val viewBinding by ViewBindingLazy(FragmentSearchHistoryBinding::class, { layoutInflater })
    private val viewModel by activityViewModels<SearchViewModel>()
    /**
     * Built on first access by casting the host activity to ActivitySearch, so hosting this
     * fragment in another activity throws when onLazyCreate first attaches the adapter.
     */
    private val historyAdapter by lazy {
        MultiTypeAdapter<Any>(ArrayList()).also {
            val activity = (this@FragmentSearchHistory.activity as ActivitySearch)
            it.register(SearchHistoryData::class.java, SearchHistoryProvider(activity))
        }
    }
    private val thinkAdapter by lazy {
        MultiTypeAdapter<Any>(ArrayList()).also {
            val activity = (this@FragmentSearchHistory.activity as ActivitySearch)
            it.register(
                BookLikeWordData.BookSearchThinkData::class.java, BookSearchThinkProvider(activity)
            )
        }
    }
    /**
     * Written on every accepted keyword change; a slow reply for "ab" is ignored once this holds
     * "abc".
     */
    private var currentWord: String = ""

    val rootView: View?
        get() = viewBinding.root

    override fun createContentView(): View {
        return viewBinding.rvHistoryItems
    }

    override fun shouldLazyLoad(): Boolean {
        return true
    }

    override fun onRetry() {
        loadHistory()
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.rvHistoryItems.adapter = historyAdapter
        viewBinding.rvThinkItems.adapter = thinkAdapter
        // Acts as a refresh trigger: only true values reload history, false is ignored.
        viewModel.loading.observe(this) { needRefresh ->
            if (needRefresh) {
                loadHistory()
            }
        }
        viewModel.keyword.observe(this) { word ->
            if (TextChecker.isValid(word)) return@observe
            // Launched in the fragment's lifecycle scope because loadThinkContent suspends on the
            // network call.
            lifecycleScope.launch {
                currentWord = word
                if (word.isNotEmpty()) {
                    loadThinkContent(word)
                } else {
                    showHistoryList()
                }
            }
        }

        loadHistory()
    }

    private suspend fun loadThinkContent(word: String) {
        val likeSearchWord = BookStoreApi.likeSearchWord(word)
            .tryAwait {
                if (currentWord != word) return@tryAwait
                showHistoryList()
            }
        likeSearchWord?.let {
            // Results for a keyword that is no longer current are dropped
            if (currentWord != word) return@let
            if (it.isListEmpty()) {
                showHistoryList()
            } else {
                // Data is not swapped while the list is computing layout; in that case this word's
                // suggestions are simply not shown.
                if (!viewBinding.rvThinkItems.isComputingLayout) {
                    viewBinding.rvHistoryItems.visibility = View.GONE
                    viewBinding.rvThinkItems.visibility = View.VISIBLE
                    thinkAdapter.items.clear()
                    thinkAdapter.items.addAll(it.toThinkDataList())
                    thinkAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun loadHistory() {
        lifecycleScope.launch {
            if (historyAdapter.isEmpty()) {
                clearHistory()
            }

            // The whole history object is one adapter item and is added only when its list has
            // entries, so an empty history leaves the adapter empty.
            val items = NullSafeList<Any>()
            val historyData = viewModel.loadSearchParams()
            if (historyData.list.isNotEmpty()) {
                items.add(historyData)
            }
            refreshHistoryData()
            showHistoryList()
            historyAdapter.items.clear()
            historyAdapter.items.addAll(items)
            historyAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Common fallback used for an empty keyword, failed or empty suggestions, and every history
     * reload.
     */
    private fun showHistoryList() {
        viewBinding.rvHistoryItems.visibility = View.VISIBLE
        viewBinding.rvThinkItems.visibility = View.GONE
    }
}

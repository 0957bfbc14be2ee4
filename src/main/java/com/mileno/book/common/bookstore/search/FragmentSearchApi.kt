/*
 * Lists keyword search results using the activity-scoped SearchViewModel it shares with the search
 * screen. While resumed, it observes query; each non-null value becomes keyword and triggers a
 * refresh. A refresh resets the page to 0, fetches on the IO dispatcher, and adds a web-search row
 * after the results or a no-result placeholder instead of them. Load-more increments the page and
 * appends the next batch as returned. Auto-load is off, so nothing loads until a query value
 * arrives.
 */
package com.mileno.book.common.bookstore.search

import adapter.MultiTypeAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.BaseRecyclerFragment
import app.binding.CoinRecordBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.mileno.book.common.bookstore.search.provider.SearchBookNotResultProvider
import com.mileno.book.common.bookstore.search.provider.SearchBookWebProvider
import com.mileno.book.common.bookstore.search.provider.SearchResultProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import detail.model.BookInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import bookstore.search.SearchViewModel

class FragmentSearchApi : BaseRecyclerFragment() {

    private val binding: CoinRecordBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    override fun getRecyclerView(): SwipeRecyclerView {
        return binding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.swipeRefresh
    }

    /**
     * Registers three row types: books, a no-result placeholder, and a web-search entry whose
     * callback sets the shared page to 1.
     */
    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookInfo::class.java, SearchResultProvider())
        adapter.register(
            SearchBookNotResultProvider.NotResultItem::class.java,
            SearchBookNotResultProvider(this)
        )

        adapter.register(
            SearchBookWebProvider.WebItem::class.java,
            SearchBookWebProvider {
                searchViewModel.page.value = 1
            })
    }

    private val searchViewModel: SearchViewModel by activityViewModels()
    override fun setupViews() {
        val rlHelper = refreshController

        // Both refresh and load-more run on lifecycleScope and hand their list to the controller's
        // completion callbacks.
        rlHelper.startRefresh {
            lifecycleScope.launch {
                displayBooks {
                    rlHelper.showRefreshComplete(it)
                }
            }
        }
        rlHelper.enableLoadMore {
            lifecycleScope.launch {
                searchNext {
                    rlHelper.showLoadMoreComplete(it)
                }
            }
        }

    }


    /**
     * Set only by resultObserver and read by both loaders, so the next page always uses the last
     * observed query.
     */
    @JvmField
    var keyword: String = ""


    /**
     * A null API result counts as empty. Example: 3 books give 4 rows (3 plus a WebItem); 0 books
     * give a single NotResultItem.
     */
    private suspend fun displayBooks(callback: ((List<Any>?) -> Unit)) {
        //搜索清理
        searchViewModel.page.value = 0
        val feature1 = lifecycleScope.async(Dispatchers.IO) {
            return@async searchViewModel.apiSearchBooks(keyword) ?: listOf()
        }
        val result = feature1.await()
        val list = ArrayList<Any>()
        if (result.isNotEmpty()) {
            list.addAll(result)
            list.add(SearchBookWebProvider.WebItem())
        } else {
            list.add(SearchBookNotResultProvider.NotResultItem())
        }
        callback.invoke(list)

    }

    /**
     * The page is advanced before the request. The batch is passed on unchanged, with no web row
     * or placeholder, so an empty list reaches showLoadMoreComplete as is.
     */
    private suspend fun searchNext(callback: ((List<Any>?) -> Unit)) {
        searchViewModel.addPage()
        val feature1 = lifecycleScope.async(Dispatchers.IO) {
            return@async searchViewModel.apiSearchBooks(keyword) ?: listOf()
        }
        val result = feature1.await()
        callback.invoke(result)
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun onViewCreated() {
        super.onViewCreated()
        lifecycle.addObserver(searchLifecycle)
    }

    /**
     * observeForever ignores the lifecycle, so this pairing on resume and pause stops refreshes
     * while the fragment is not resumed.
     */
    private val searchLifecycle = object : DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            searchViewModel.query.removeObserver(resultObserver)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            searchViewModel.query.observeForever(resultObserver)
        }

    }

    override fun shouldAutoLoad() = false

    /** Shows [items] as the results; null clears them (an empty search key, ReaderObserver). */
    fun setData(items: List<Any>?) = getAdapter().replaceAll(items ?: emptyList())

    /**
     * LiveData gives a new observer its current value, so each onResume re-runs the search for the
     * latest query.
     */
    private val resultObserver = Observer<String> {
        it ?: return@Observer
        keyword = it
        refreshController.startRefresh()
    }

    companion object {
        const val defaultChannel = 0
    }
}

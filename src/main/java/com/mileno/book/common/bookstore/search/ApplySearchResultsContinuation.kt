/*
 * Fetches one search page for the fragment's keyword off the main thread and appends it to the
 * adapter's existing items. applySearchResults calls refresh on the helper and hands the request
 * to FetchSearchResultsCall on the IO dispatcher. It then branches on the result; the call class
 * turns thrown errors into a failed result, so only isSuccess is checked.
 */
package com.mileno.book.common.bookstore.search

import android.util.Log
import app.book3.BookSearchApi
import bookdata.BookListResult
import com.mileno.book.common.bookstore.search.provider.SearchBookNotResultProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import network.NetResult
import refreshlist.RefreshLoadMoreHelper
import core.AppContext

suspend fun FragmentSearchApi.applySearchResults(loadingState: RefreshLoadMoreHelper) {
    loadingState.refresh()

    val networkRespons = withContext(Dispatchers.IO) {
        FetchSearchResultsCall(this@applySearchResults, loadingState).invoke()
    }

    if (networkRespons.isSuccess) {
        val data = networkRespons.data()?.list()
        if (!data.isNullOrEmpty()) {
            adapter.appendAll(data)
            loadingState.onRefresh(data.size)
        } else {
            adapter.items.add(SearchBookNotResultProvider.NotResultItem())
            // With 5 existing items the no-result item lands at index 5, so
            // notifyItemRangeInserted(5, 1) reports just that one row.
            adapter.notifyItemRangeInserted(adapter.items.size - 1, 1)
            loadingState.onRefresh()
        }
    } else {
        loadingState.showLoadError()
    }
}

class FetchSearchResultsCall(
    private val searchFragment: FragmentSearchApi,
    private val loadingState: RefreshLoadMoreHelper,
) {
    suspend fun invoke(): NetResult<BookListResult> {
        AppContext.config.initTask().run()
        val response = try {
            BookSearchApi.get().searchBook(
                searchFragment.keyword, loadingState.page
            )
        } catch (throwable: Throwable) {
            Log.e("ApiCaller", "request error", throwable)
            // Any throwable becomes a result instead of propagating, so the caller always gets a
            // NetResult back.
            ApiException.from(throwable).toResult()
        }
        // A 401 clears the init task after logging, but the response is still returned unchanged.
        if (response.code() == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        return response
    }
}

/*
 * Runs a fresh search for the fragment's keyword and replaces the adapter's whole list with the
 * outcome, showing a loading state around it. loadSearchBooks sets the helper's pageIndex to 1,
 * fetches through FetchSearchBooksCall on the IO dispatcher, and builds the new list in a
 * NullSafeList before swapping it in. A failed response and an empty list lead to the same
 * web-item plus no-result list.
 */
package com.mileno.book.common.bookstore.search

import android.util.Log
import app.book3.BookSearchApi
import bookdata.BookListResult
import com.mileno.book.common.bookstore.search.provider.SearchBookNotResultProvider
import com.mileno.book.common.bookstore.search.provider.SearchBookWebProvider
import adapter.NullSafeList
import network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import refreshlist.RefreshLoadMoreHelper
import core.AppContext

suspend fun FragmentSearchApi.loadSearchBooks(helper: RefreshLoadMoreHelper) {
    showLoading()
    helper.pageIndex = 1
    val bookItems = NullSafeList<Any>()
    val networkRespons = withContext(Dispatchers.IO) {
        FetchSearchBooksCall(this@loadSearchBooks, helper).invoke()
    }
    if (networkRespons.isSuccess) {
        val bookListResult = networkRespons.data()
        if (bookListResult?.list() != null) {
            bookItems.addAll(networkRespons.data()?.list()!!)
        }
    }

    // Failed responses also reach this branch, since they leave bookItems empty, and onDataLoaded
    // then gets 0.
    if (bookItems.isEmpty()) {
        bookItems.add(SearchBookWebProvider.WebItem())
        bookItems.add(SearchBookNotResultProvider.NotResultItem())
        adapter.items.clear()
        adapter.items.addAll(bookItems)
        adapter.notifyDataSetChanged()
        helper.onDataLoaded(0)
    } else {
        // The web search entry goes right after the first result
        bookItems.add(1, SearchBookWebProvider.WebItem())
        adapter.items.clear()
        adapter.items.addAll(bookItems)
        adapter.notifyDataSetChanged()
        // The count includes the inserted web item, so 3 results give 4 items and onDataLoaded(4).
        helper.onDataLoaded(bookItems.size)
    }
    hideLoading()
}

class FetchSearchBooksCall(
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
            ApiException.from(throwable).toResult()
        }
        // On 401 the init task is cleared after logging, yet the response still goes back as is.
        if (response.code() == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        return response
    }
}

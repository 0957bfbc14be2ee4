/*
 * Fetches the next page of keyword results and appends it to the list. loadMore advances the page
 * on the shared controller, calls apiCall on the IO dispatcher, then appends the results, appends
 * a single not-found entry for an empty page, or reports a failure. apiCall mirrors the refresh
 * request and logs out on a 401.
 */
package com.mileno.book.common.bookstore.search

import app.usercenter.UserCenter
import android.util.Log
import api.ApiService
import com.mileno.book.common.bookstore.search.provider.SearchBookNotResultProvider
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.drarator.tab.BookDetailListWrapper
import network.NetResult
import app.list.RefreshLoadMoreController

class SearchLoadMoreCoroutine(
    private val callback: RefreshLoadMoreController,
    private val searchApi: FragmentSearchApi
) {

    suspend fun loadMore() {
        // Must run before the request, because apiCall reads the page from this same controller.
        callback.nextPage()
        val newData = withContext(Dispatchers.IO) {
            apiCall()
        }

        val itemsAdapter = searchApi.getAdapter()
        if (newData.hasData()) {
            // The list may be null here; isNullOrEmpty sends null and empty lists alike to the
            // not-found branch.
            newData.data?.data.let {
                if (!it.isNullOrEmpty()) {
                    itemsAdapter.appendAll(it)
                    callback.onLoadFinished(it.size)
                } else {
                    // 如果没有新数据，添加未找到项目
                    val notFoundItem = SearchBookNotResultProvider.NotResultItem()
                    itemsAdapter.items.add(notFoundItem)
                    // With 20 items the add makes 21, so position 20 is announced as inserted.
                    itemsAdapter.notifyItemRangeInserted(itemsAdapter.items.size - 1, 1)
                    callback.onLoadFinished()
                }
            }
        } else {
            callback.loadFailed()
        }
    }

    private suspend fun apiCall(): NetResult<BookDetailListWrapper> {
        val result = try {
            ApiService.instance.searchBooks(searchApi.keyword, callback.getPage())
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            return ApiException.from(e).toResult()
        }
        // 401: 登录已失效
        if (result.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            UserCenter.logout(null)
        }
        return result
    }
}

/*
 * Runs a fresh keyword search and replaces the list with its outcome. refresh resets the page on
 * the shared RefreshLoadMoreController before apiCall reads it on the IO dispatcher, then rebuilds
 * the adapter items and reports the count back to the controller. apiCall turns thrown errors into
 * an error result and logs the user out on a 401.
 */
package com.mileno.book.common.bookstore.search

import app.usercenter.UserCenter
import adapter.NullSafeList
import android.util.Log
import api.ApiService
import com.mileno.book.common.bookstore.search.provider.SearchBookNotResultProvider
import com.mileno.book.common.bookstore.search.provider.SearchBookWebProvider
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.drarator.tab.BookDetailListWrapper
import network.NetResult
import app.list.RefreshLoadMoreController

class FragmentSearchRefreshCoroutine(
        private val searchApi: FragmentSearchApi,
        private val callback: RefreshLoadMoreController
) {

    suspend fun refresh() {
        searchApi.showLoading()
        // Set before the request, since apiCall reads the page from this same controller.
        callback.currentPage = 1
        val newData = NullSafeList<Any>()
        val data = withContext(Dispatchers.IO) {
            apiCall()
        }

        if (data.hasData() && data.data?.data != null) {
            newData.addAll(data.data?.data!!)
        }

        if (newData.isEmpty()) {
            newData.add(SearchBookWebProvider.Item())
            newData.add(SearchBookNotResultProvider.Item())
            searchApi.getAdapter().items.clear()
            searchApi.getAdapter().items.addAll(newData)
            searchApi.getAdapter().notifyDataSetChanged()
            // Reports 0 even though two placeholder items are shown.
            callback.onRefreshFinished(0)
        } else {
            // 如果有数据，添加搜索结果项目到第二个位置
            newData.add(1, SearchBookWebProvider.Item())
            searchApi.getAdapter().items.clear()
            searchApi.getAdapter().items.addAll(newData)
            searchApi.getAdapter().notifyDataSetChanged()
            // The count includes the inserted web-search entry, so three results report four.
            callback.onRefreshFinished(newData.size)
        }
        searchApi.showContent()
    }

    private suspend fun apiCall(): NetResult<BookDetailListWrapper> {
        val result = try {
            ApiService.instance.searchBooks(searchApi.keyword, callback.getPage())
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            // Returns from apiCall directly, so the 401 check is skipped when the call throws.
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

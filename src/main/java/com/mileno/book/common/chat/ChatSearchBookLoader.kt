/*
 * Runs a fresh book search for ActivityChatSearchBook. It resets the pager to page 1 and performs
 * the request on the IO dispatcher. Back on the calling context, it fills the result list, shows
 * the empty state or shows an error. The nested call object wraps the search API, so failures come
 * back as a NetResult instead of being thrown.
 */
package com.mileno.book.common.chat

import android.util.Log
import androidx.core.view.isVisible
import app.book3.BookSearchApi
import app.ui.CommonUtils
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.drarator.tab.BookDetailListWrapper as BookListResult
import network.NetResult
import refreshlist.RefreshLoadMoreHelper

class ChatSearchBookLoader(
    private val book: ActivityChatSearchBook,
    private val pager: RefreshLoadMoreHelper
) {

    suspend fun load() {
        book.showSuccess()
        // pager.getPage() inside the call reads this index, so it must be set before the IO work
        // starts.
        pager.pageIndex = 1
        val response = withContext(Dispatchers.IO) {
            ChatSearchApiCall(book, pager).call()
        }
        if (response.isSuccess()) {
            val listResult = response.data?.list
            if (listResult.isNullOrEmpty()) {
                book.showEmpty()
            } else {
                val data = listResult
                book.viewBinding.tvConfirm.isVisible = true
                // The selection is cleared before the list is replaced, so no stale position
                // points into the new results.
                book.selectedItem = null
                book.resultProvider.selectedPosition = -1
                book.resultAdapter.replaceAll(ArrayList<Any>(data))
                pager.onDataLoaded(data.size)
                book.showSuccess()
            }
        } else {
            val errorMsg = response.message ?: "搜索出错了"
            book.showErrorState(errorMsg)
        }
    }

    private class ChatSearchApiCall(
        private val book: ActivityChatSearchBook,
        private val pager: RefreshLoadMoreHelper
    ) {
        suspend fun call(): NetResult<BookListResult> {
            AppContext.config.initTask().run()
            // Any Throwable is turned into a failed NetResult, so load only has to check
            // isSuccess.
            val res = try {
                BookSearchApi.get().searchBook(book.keyword, pager.getPage())
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            if (res.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            return res
        }
    }
}

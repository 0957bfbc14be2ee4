/*
 * Loads the next page of the same book search for ActivityChatSearchBook and appends it to the
 * shown results. The pager is advanced before the request, so the nested call, a copy of the one
 * in ChatSearchBookLoader, asks for the new page on the IO dispatcher. Failures arrive as a
 * NetResult rather than as an exception.
 */
package com.mileno.book.common.chat

import android.util.Log
import app.book3.BookSearchApi
import app.ui.CommonUtils
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.drarator.tab.BookDetailListWrapper as BookListResult
import network.NetResult
import refreshlist.RefreshLoadMoreHelper

class ChatSearchRefreshLoader(
    private val pager: RefreshLoadMoreHelper,
    private val book: ActivityChatSearchBook
) {

    suspend fun load() {
        pager.incrementPage()
        val response = withContext(Dispatchers.IO) {
            ChatSearchRefreshApiCall(book, pager).call()
        }
        if (response.isSuccess()) {
            // A null list counts as empty, so finishLoadMore receives 0 and nothing is appended.
            val listResult = response.data?.list ?: emptyList()
            book.resultAdapter.appendAll(ArrayList<Any>(listResult))
            pager.finishLoadMore(listResult.size)
        } else {
            // A failed page keeps the results already shown and reports the error through the
            // pager.
            pager.showLoadError()
        }
    }

    private class ChatSearchRefreshApiCall(
        private val book: ActivityChatSearchBook,
        private val pager: RefreshLoadMoreHelper
    ) {
        suspend fun call(): NetResult<BookListResult> {
            AppContext.config.initTask().run()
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

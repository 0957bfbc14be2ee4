/*
 * Loads the next page of search results for the activity's keyword, and the work is split across
 * threads. The ChatApi request runs on the IO dispatcher. The adapter append and the controller
 * update run after withContext returns, in the caller's context. A failed request or a result
 * without data goes to loadFailed.
 */
package com.mileno.book.common.chat

import adapter.MultiTypeAdapter
import android.util.Log
import api.ChatApi
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.list.RefreshLoadMoreController
import app.usercenter.UserCenter

class ChatSearchLoader(
    private val loadState: RefreshLoadMoreController,
    private val activity: ActivityChatSearchBook
) {
    /**
     * Advances the page before the request, so the request uses the page number as it stands after
     * nextPage().
     */
    suspend fun load() {
        loadState.nextPage()
        val rst = withContext(Dispatchers.IO) {
            val result = try {
                ChatApi.get().search(activity.keyword, loadState.getCurrentPage())
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                // Returns the converted exception as the block's value instead of rethrowing, so
                // the hasData() check below handles it like any other response.
                return@withContext ApiException.from(e).toResult()
            }
            // The server rejected the login token: clear the current user
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                UserCenter.logout(null)
            }
            result
        }
        if (rst.hasData()) {
            val data = rst.data
            // A null payload becomes an empty list, so onLoadFinished receives 0.
            val list = data?.getData() ?: listOf()
            (activity.adapterLazy.value as MultiTypeAdapter).appendAll(list)
            loadState.onLoadFinished(list.size)
        } else {
            loadState.loadFailed()
        }
    }
}

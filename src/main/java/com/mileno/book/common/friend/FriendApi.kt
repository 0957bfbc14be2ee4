/*
 * Builds POST requests for the friend endpoints and returns each one wrapped with a response
 * parser as an Await for the caller to run. Before building, every method fills the shared
 * CacheUrl prefix it needs, base or IM, whenever that prefix is still empty, and later calls reuse
 * it. The init block runs on the first access to the object, before whichever method triggered
 * that access.
 */
package com.mileno.book.common.friend

import android.util.Log
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.book.model.ListResult
import app.friend2.FriendApplyList
import app.friend2.FriendList
import app.friend2.SearchUser
import app.request.PostRequest
import await.Await
import await.AwaitImpl
import com.mileno.book.http.API
import com.mileno.book.http.SimpleParser
import com.mileno.book.http.parseEmpty
import rxhttp.cache.RxHttpManager

object FriendApi {

    /**
     * types is added to the query only when it is non-null; for example, page 2 with the defaults
     * sends page=2 and perpage=10 with no types entry.
     */
    fun getFriendApplyList(page: Int = 1, perPage: Int = 10, types: Int? = null): Await<FriendApplyList> {
        // Load the stored base URL on first use
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val request = PostRequest(CacheUrl.baseUrl + "v1/friend/apply_list", 3)
            .addQuery("page", page, false)
            .addQuery("perpage", perPage, false)
        types?.let { request.addQuery("types", it, false) }
        return AwaitImpl(request, object : SimpleParser<FriendApplyList>() {}, RxHttpManager.getClient())
    }

    /**
     * Search uses the IM URL, read from CacheStores under its key, instead of the base URL used by
     * the other methods; perpage defaults to 15.
     */
    fun searchUser(keyword: String, page: Int = 1, perPage: Int=15): Await<ListResult<SearchUser>> {
        // Load the stored IM URL on first use
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        val request = PostRequest(CacheUrl.imUrl + "v1/friend/search", 3)
            .addQuery("keyword", keyword, false)
            .addQuery("page", page, false)
            .addQuery("perpage",perPage)
        return AwaitImpl(request, object : SimpleParser<ListResult<SearchUser>>(){}, RxHttpManager.getClient())
    }


    /**
     * Runs a single time, on the first access to FriendApi, ahead of the method call that caused
     * it.
     */
    init {
        // Touch API so it is initialized before any request is built
        API
        Log.i("API","FriendAPI")
    }



    /**
     * Only page is sent, with no perpage entry.
     */
    fun getFriendList(
       page: Int,
    ): Await<FriendList> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val request = PostRequest(CacheUrl.baseUrl + "v1/friend/friend_list", 3)
            .addQuery("page", page)
        return AwaitImpl(request, object : SimpleParser<FriendList>() {}, RxHttpManager.getClient())
    }

    /**
     * type and to_uuid are sent as given without checks, and the body goes through parseEmpty,
     * which yields an Await<String>.
     */
    fun handleFriendRequest(type :Int, to_uuid : String): Await<String> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return PostRequest(CacheUrl.baseUrl + "v1/friend/handle_friend", 3)
            .addQuery("type",type)
            .addQuery("to_uuid",to_uuid)
            .parseEmpty()
    }

}

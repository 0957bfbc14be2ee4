/*
 * Loads the next page of comments that mention the user, appends them to FragmentCommentAtMe's
 * adapter and reports the page size to the refresh helper.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import refreshlist.getAdapter
import app.ui.util.toAnyList

suspend fun commentAtMeLoadCoroutine(refreshManager: RefreshLoadMoreHelper, fragment: FragmentCommentAtMe) {
    // The page number is advanced before the request, so each load-more asks for the page after
    // the last one fetched.
    refreshManager.incrementPage()
    val refresh = tryAwait(UserApi.getCommentsAtMe(refreshManager.getPage())) { refreshManager.showLoadError() }
    if (refresh != null) {
        fragment.getAdapter().appendAll(refresh.getNewsList()?.let { toAnyList(it) })
        var seafood: Any? = null as Int?
        val list = refresh.getNewsList()
        if (list != null) {
            val mutableList = list as List<Any?>
            seafood = mutableList.size
        }
        refreshManager.finishLoadMore(seafood as Int?)
    }
}

/*
 * Reloads the liked-news list from the start, replacing the adapter contents, and switches the
 * fragment among its loading, error, empty and content states.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import app.user.UserZanWrapper

suspend fun FragmentMyZan.myZanLoadCoroutine(refreshHelper: RefreshLoadMoreController) {
    showLoading()

    // Always requests page 1, so this is a full reload and not a load-more.
    refreshHelper.currentPage = 1

    val resultBody: UserZanWrapper? = UserApi.likeNews(refreshHelper.currentPage)
        .tryAwait {
            showError()
        }

    if (resultBody == null) {
        return
    }

    // A null and an empty list both end in the empty state, with the adapter left unchanged.
    if (resultBody.newsList.isNullOrEmpty()) {
        showEmpty()
        return
    }

    listAdapter.replaceAll(resultBody.newsList.toObjectList())
    refreshHelper.onLoadFinished(resultBody.newsList.size)
    showContent()
}

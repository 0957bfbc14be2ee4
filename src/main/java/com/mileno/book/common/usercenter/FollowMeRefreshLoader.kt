/*
 * Reloads the follow-me list from page 1; a non-empty result replaces the adapter's rows and shows
 * content, an empty one shows the empty state without calling onLoadFinished, and tryAwait's
 * failure block shows the error.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController

internal suspend fun FragmentFollowMe.loadFollowMe(loadingController: RefreshLoadMoreController) {
    showLoading()
    // Paging restarts here, so the next load-more's nextPage moves on from page 1.
    loadingController.currentPage = 1
    val result = UserApi.followMeList(loadingController.currentPage).tryAwait { showError() }
    result?.let {
        listAdapter.apply {
            if (!it.newsList.isNullOrEmpty()) {
                items.clear()
                items.addAll(it.newsList.toObjectList())
                notifyDataSetChanged()
                loadingController.onLoadFinished(it.newsList.size)
                showContent()
            } else {
                showEmpty()
            }
        }
    }
}

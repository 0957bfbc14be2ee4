/*
 * Refreshes the at-me comment list from page one: it shows loading, fetches, then either replaces
 * the adapter's rows and reports the count to the controller, or shows the empty state.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController

suspend fun CommentAtMeLoadSuspend(instance: FragmentCommentAtMe, presenter: RefreshLoadMoreController) {
    instance.showLoading()
    presenter.page = 1
    val newsData = UserApi.pingLunAtMe(presenter.getCurrentPage()).tryAwait { instance.showError() }
    if (newsData != null) {
        if (!newsData.newsList.isNullOrEmpty()) {
            val adapter = instance.listAdapter
            val list = newsData.newsList.toObjectList()
            // Clearing first replaces the old rows instead of appending to them.
            adapter.items.clear()
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
            presenter.onRefreshFinished(newsData.newsList.size)
            instance.showContent()
        } else {
            instance.showEmpty()
        }
    }
}

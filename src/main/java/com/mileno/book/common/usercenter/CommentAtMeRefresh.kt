/*
 * Reloads the comment-at-me list from page one. It shows loading and fetches that page. On a
 * result it either shows the empty view or replaces the adapter's items and reports the item count
 * to the paging state.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList

suspend fun FragmentCommentAtMe.refresh(pageState: RefreshLoadMoreHelper) {
    showLoading()
    pageState.setPageIndex(1)
    val result = UserApi.getCommentAtMeList(pageState.page).tryAwait {
        showErrorDefault()
    }
    // When result is null nothing below runs, so the adapter keeps its previous items.
    result?.also { data ->
        val list = data.newsList
        if (list.isNullOrEmpty()) {
            showEmptyView()
        } else {
            adapter.apply {
                items.clear()
                items.addAll(list.toAnyList())
                notifyDataSetChanged()
            }
            pageState.onDataLoaded(list.size)
            showContent()
        }
    }
}

/** The comment-at-me page's refresh, in the form its refresh listener calls. */
suspend fun commentAtMeRefresh(fragment: FragmentCommentAtMe, pageState: RefreshLoadMoreHelper) = fragment.refresh(pageState)

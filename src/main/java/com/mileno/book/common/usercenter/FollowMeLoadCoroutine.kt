/*
 * Does a fresh first-page load of the users following this user, then shows either the empty view
 * or the list with its old items replaced.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList

suspend fun followMeLoadCoroutine(fragment: FollowMeFragment, refreshManager: RefreshLoadMoreHelper) {
        fragment.showLoading()
        // Setting pageIndex to 1 makes this a full reload rather than a continuation.
        refreshManager.pageIndex = 1
        val response = tryAwait(UserApi.getFollowMe(refreshManager.getPage())) { fragment.showErrorDefault() }
        if (response != null) {
            val list = response.getNewsList()
            // On a null or empty list it returns early, so the adapter keeps its old items.
            if (list == null || list.isEmpty()) {
                fragment.showEmptyView()
                return
            }

            val adapter = fragment.getAdapter()
            val newItems = toAnyList(response.getNewsList())
            adapter.items.clear()
            adapter.items.addAll(newItems)
            adapter.notifyDataSetChanged()
            refreshManager.onDataLoaded(response.getNewsList().size as Int?)
            fragment.showContent()
        }
    }

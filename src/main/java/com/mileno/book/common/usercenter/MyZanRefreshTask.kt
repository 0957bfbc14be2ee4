/*
 * Loads the next page of liked news: it advances the controller's page, fetches that page, then
 * appends the returned items to the owner's adapter and reports their count.
 */
package com.mileno.book.common.usercenter

import convert.toObjectList
import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController

class MyZanRefreshTask(private val viewModel: RefreshLoadMoreController, private val owner: FragmentMyZan) {
    suspend fun run() {
        viewModel.nextPage()
        val getLikeNews = UserApi.likeNews(viewModel.currentPage)
        val userZanWrapper = getLikeNews.tryAwait {
            viewModel.refresh()
        }
        // A null wrapper skips both the append and onLoadFinished.
        userZanWrapper?.let {
            val newList = it.newsList
            owner.listAdapter.appendAll(newList?.toObjectList())
            viewModel.onLoadFinished(newList?.size)
        }
    }
}

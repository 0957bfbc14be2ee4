package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController

internal suspend fun FragmentFollowMe.loadFollowMeMore(
    loadingController: RefreshLoadMoreController,
    owner: FragmentFollowMe
) {
    // The page is advanced before the request, so it asks for the page after the last one loaded.
    loadingController.nextPage()
    val result = UserApi.followMeList(loadingController.currentPage).tryAwait {
        loadingController.loadFailed()
    }
    result?.let {
        // The next page is added after the rows shown; a null newsList adds nothing and passes null
        // on to onLoadFinished.
        owner.listAdapter.appendAll(it.newsList?.toObjectList())
        loadingController.onLoadFinished(it.newsList?.size)
    }
}

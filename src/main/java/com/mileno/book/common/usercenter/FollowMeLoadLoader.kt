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
        // A null newsList is passed on as null to both setItems and onLoadSuccess.
        owner.listAdapter.replaceAll(it.newsList?.toObjectList())
        loadingController.onLoadFinished(it.newsList?.size)
    }
}

/*
 * Loads the next page of friends for load-more. It moves the controller to the next page first,
 * then appends the rows to both the adapter and the shared friends list.
 */
package app.friend

import com.mileno.book.common.friend.FriendApi
import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper

class FriendListRefresher(
    private val controller: RefreshLoadMoreHelper,
    private val fragment: FriendFragment
) {
    suspend fun refresh() {
        controller.incrementPage()
        val result = FriendApi.getFriendList(page = controller.page).tryAwait(
            RefreshFailureHandler(
                controller
            )
        )
        // A null result ends the call here, and the failure path has already called showLoadError
        // through RefreshFailureHandler.
        if (result == null) return
        fragment.adapter.appendAll(result.list)
        fragment.friends.addAll(result.list)
        controller.finishLoadMore(result.list.size)
    }

    private class RefreshFailureHandler(private val controller: RefreshLoadMoreHelper) : (Throwable) -> Unit {

        override fun invoke(p1: Throwable) {

            controller.showLoadError()
        }
    }
}

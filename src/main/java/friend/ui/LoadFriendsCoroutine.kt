/*
 * Loads the next page of friends for load-more and appends it to both the adapter and the
 * fragment's friendItems.
 */
package friend.ui

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.friend.FriendApi

object LoadFriendsCoroutine {

    suspend fun load(
        frag: FriendFragment,
        helper: RefreshLoadMoreController
    ) { // no loading state for load more
        // The page is advanced before the request, so getCurrentPage returns the page being
        // fetched.
        helper.nextPage()
        val rsp = tryAwait(
            FriendApi.getFriendList(helper.getCurrentPage()),
            RefreshFailureHandler(helper)
        )

        if (rsp != null) {
            frag.getListAdapter().appendAll(rsp.list)
            frag.friendItems.addAll(rsp.list)
            helper.finishLoadMore(rsp.list.size)
        }
    }

    class RefreshFailureHandler(private val helper: RefreshLoadMoreController) :
        (Throwable) -> Unit {
        /**
         * Any failure of the page request triggers helper.refresh() instead of reporting the
         * error.
         */
        override fun invoke(t: Throwable) {
            helper.refresh()
        }
    }
}

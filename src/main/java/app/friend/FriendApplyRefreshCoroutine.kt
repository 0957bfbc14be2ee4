/*
 * Loads the next page of friend applications and appends its rows; if the request fails, the
 * handler shows the helper's load error instead.
 */
package app.friend

import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import refreshlist.getAdapter
import app.ui.util.toAnyList
import com.mileno.book.common.friend.FriendApi

object FriendApplyRefreshCoroutine {

    class FriendApplyRefreshErrorHandler(private val refreshManager: RefreshLoadMoreHelper) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            refreshManager.showLoadError()
        }
    }

    suspend fun invoke(refreshManager: RefreshLoadMoreHelper, fragment: FriendApplyFragment) {
        // Raised before the request, so after page 1 this fetches page 2.
        refreshManager.incrementPage()
        val friendApplyList = FriendApi.getFriendApplyList(refreshManager.getPage())
        tryAwait(friendApplyList, FriendApplyRefreshErrorHandler(refreshManager))
            ?.let {
                fragment.getAdapter().appendAll(it.getList().toAnyList())
                // Passes this page's row count to the helper, zero when the page came back empty.
                refreshManager.finishLoadMore(it.getList().size)
            }
    }
}

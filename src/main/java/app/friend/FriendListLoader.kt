/*
 * Performs the full reload for pull-to-refresh. It resets the page to 1, fetches the pending
 * applications and the first page of friends, and then shows the error, empty or content state.
 */
package app.friend

import com.mileno.book.common.friend.FriendApi
import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper

class FriendListLoader(
    private val fragment: FriendFragment,
    private val controller: RefreshLoadMoreHelper
) {
    suspend fun load() {
        fragment.showLoading()
        controller.pageIndex = 1
        val friendApplyList =
            FriendApi.getFriendApplyList(types = 3).tryAwait(FriendIdsFailureHandler)
        val friendList =
            FriendApi.getFriendList(page = controller.page).tryAwait(FriendListFailureHandler)
        // A null from either request shows the default error. The failure handlers are empty, so
        // nothing else reports the failure.
        if (friendApplyList == null || friendList == null) {
            fragment.showErrorDefault()
            return
        }
        // The empty view appears only when there are no applications and no friends. For example,
        // a count of 2 with an empty friend list still shows the header alone.
        if (friendApplyList.count <= 0 && friendList.list.isEmpty()) {
            fragment.showEmptyView()
            return
        }
        val items = ArrayList<Any>().apply {
            if (friendApplyList.count > 0) {
                add(friendApplyList)
            }
            addAll(friendList.list)
        }
        // The adapter items are replaced in full, and friends is reset to the same page, so
        // load-more appends to a matching base.
        with(fragment.adapter) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
        fragment.friends.clear()
        fragment.friends.addAll(friendList.list)
        // Only the friend rows are counted for paging; the header is not included.
        controller.onDataLoaded(friendList.list.size)
        fragment.showContent()
    }

    private object FriendIdsFailureHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
        }
    }

    private object FriendListFailureHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
        }
    }
}

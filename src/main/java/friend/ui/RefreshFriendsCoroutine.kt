/*
 * Reloads the friends screen from page 1. It fetches an application summary and then the first
 * friend page, one after the other. It then shows an error, an empty state, or a list with the
 * summary as an optional first row.
 */
package friend.ui

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.friend.FriendApi

object RefreshFriendsCoroutine {

    suspend fun refresh(
        fragment: FriendFragment,
        loadMoreHelper: RefreshLoadMoreController
    ) {
        fragment.showLoading()
        // Resets paging, so the friend request below asks for page 1 and later load-more continues
        // from there.
        loadMoreHelper.currentPage = 1

        val pending = tryAwait(
            FriendApi.getFriendApplyList(0, 3, 1),
            FetchPendingErrorHandler
        )
        val friends = tryAwait(
            FriendApi.getFriendList(loadMoreHelper.getCurrentPage()),
            FetchFriendsErrorHandler
        )

        // Both error handlers ignore errors, so a failed request shows up only as null here.
        // Either failure shows the error view.
        if (pending == null || friends == null) {
            fragment.showError()
            return
        }

        val hasNohandled = pending.count > 0

        if (!hasNohandled && friends.list.isEmpty()) {
            fragment.showEmptyState()
        } else {
            val adapter = fragment.getListAdapter()
            val items = ArrayList<Any>()
            // The summary row is added only when count is above zero; for example, a count of 2
            // puts it before the friends.
            if (hasNohandled) {
                items.add(pending)
            }
            items.addAll(friends.list)
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()

            // friendItems holds only the friends, without the summary row.
            fragment.friendItems.clear()
            fragment.friendItems.addAll(friends.list)

            loadMoreHelper.setLoadFinished(friends.list.size)
            fragment.hideLoading()
        }
    }

    object FetchPendingErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // 忽略错误
        }
    }

    object FetchFriendsErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // 忽略错误
        }
    }
}

/*
 * Loads the first page of friend applications: it shows loading, resets the page to 1 and awaits
 * the request through tryAwait, whose error handler shows the fragment's default error. A
 * non-empty list replaces the adapter rows and shows content; an empty one shows the empty view.
 */
package app.friend

import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import refreshlist.getAdapter
import app.ui.util.toAnyList
import com.mileno.book.common.friend.FriendApi

object FriendApplyLoadCoroutine {

    class FriendApplyErrorHandler(private val fragment: FriendApplyFragment) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            fragment.showErrorDefault()
        }
    }

    suspend fun invoke(fragment: FriendApplyFragment, refreshManager: RefreshLoadMoreHelper) {
        fragment.showLoading()
        refreshManager.pageIndex = 1
        val networkResponse = FriendApi.getFriendApplyList(refreshManager.getPage())
        tryAwait(networkResponse, FriendApplyErrorHandler(fragment))
            ?.let {
                if (it.getList().isNotEmpty()) {
                    val adapter = fragment.getAdapter()
                    val list = it.getList().toAnyList()
                    // Clearing before adding keeps rows of an earlier load from staying in front
                    // of the new page.
                    adapter.items.clear()
                    adapter.items.addAll(list)
                    adapter.notifyDataSetChanged()
                    refreshManager.onDataLoaded(it.getList().size)
                    fragment.showContent()
                } else {
                    fragment.showEmptyView()
                }
            }
    }
}

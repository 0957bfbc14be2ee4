/*
 * Reloads a user's posts from page 1. It shows loading, resets pageIndex, and fetches through
 * loadPosts. A null or empty list shows the empty tip; otherwise the list replaces the adapter's
 * items, the pager is told the count, and loading is hidden.
 */
package userhome

import refreshlist.RefreshLoadMoreHelper

suspend fun postRefresh(fragment: FragmentUserHomePagePost, pager: RefreshLoadMoreHelper) {
    fragment.showLoading()

    pager.pageIndex = 1

    FragmentUserHomePagePost.loadPosts(
        fragment,
        fragment.isSelf.value,
        fragment.pageTypeOf(),
        pager.page,
        fragment.uuid.value,
        onError = {
            fragment.showErrorTip()
        }
    ) { postList ->
        if (postList.isNullOrEmpty()) {
            fragment.showEmptyTip()
        } else {
            // Replace the adapter's items with the first page
            val adapter = fragment.adapter
            adapter.items.clear()
            adapter.items.addAll(postList)
            adapter.notifyDataSetChanged()
            pager.onDataLoaded(postList.size)
            fragment.hideLoading()
        }
    }
}

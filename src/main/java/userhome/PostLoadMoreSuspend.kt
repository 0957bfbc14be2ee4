/*
 * Loads the next page of a user's posts. It advances the pager, fetches that page through
 * FragmentUserHomePagePost.loadPosts, appends the results and reports the count to the pager, or
 * shows a load error on failure.
 */
package userhome

import refreshlist.RefreshLoadMoreHelper

suspend fun postLoadMore(pager: RefreshLoadMoreHelper, fragment: FragmentUserHomePagePost) {
    pager.incrementPage()
    FragmentUserHomePagePost.loadPosts(
        fragment,
        fragment.isSelf.value,
        fragment.pageTypeOf(),
        pager.page,
        fragment.uuid.value,
        onError = { pager.showLoadError() }) { postList ->
        fragment.adapter.appendAll(postList)

        pager.finishLoadMore(postList?.size)
    }
}

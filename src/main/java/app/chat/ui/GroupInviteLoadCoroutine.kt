/*
 * Fetches the next page of group invites, 15 per page, and appends it to FragmentGroupInvite's
 * adapter. The row count goes to the helper's load-more footer.
 */
package app.chat.ui

import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi
import refreshlist.RefreshLoadMoreHelper

class GroupInviteLoadCoroutine(
    private val fragment: FragmentGroupInvite,
    private val viewModel: RefreshLoadMoreHelper
) {

    suspend fun load() {
        // 加载下一页
        viewModel.incrementPage()
        val result = ChatApi.getGroupInviteList(
            viewModel.getPage(),
            15
        ).tryAwait {
            viewModel.showLoadError()
        }
        // With a null result nothing is appended; the tryAwait block reports the failure through
        // showLoadError.
        if (result != null) {
            fragment.adapter.appendAll(result.list)
            val size = result.list.size
            viewModel.finishLoadMore(size)
        }
    }
}

/*
 * Loads the next page of group applications for a refreshable list. It advances the helper's page
 * before requesting 15 items, then appends them to the host's adapter and passes the received
 * count to finishLoadMore. On failure showLoadError runs and nothing is appended.
 */
package app.chat.ui

import app.config.PageResult
import app.group.data.GroupApplyItem
import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi
import refreshlist.RefreshLoadMoreHelper

class GroupApplyRefreshJob(
    private val refreshHelper: RefreshLoadMoreHelper,
    private val host: GroupApplyFragment
) {
    suspend fun execute() {
        refreshHelper.incrementPage()
        val page: PageResult<GroupApplyItem>? = tryAwait(
            ChatApi.getGroupApplyList(
                refreshHelper.page,
                15
            )
        ) {
            refreshHelper.showLoadError()
        }

        page?.let {
            host.adapter.appendAll(it.items)
            refreshHelper.finishLoadMore(it.items.size)
        }
    }
}

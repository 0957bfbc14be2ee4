/*
 * Loads the next page of group applications, 15 items per page, and appends them to the fragment's
 * list adapter.
 */
package app.chat.ui

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.chat.ChatApi

class GroupApplyLoadContinuation(private val group: RefreshLoadMoreController, private val fragment: GroupApplyFragment) {

    suspend fun invokeSuspend() {
        // The page advances before the request, so the request asks for the new page number.
        group.nextPage()
        val await = ChatApi.getGroupApplyList(group.getCurrentPage(), 15)
        await.tryAwait {
            // On failure the controller is told, and nothing is appended.
            group.loadFailed()
        }?.let {
            fragment.getListAdapter().appendAll(it.data)
            group.onLoadFinished(it.data.size)
        }
    }
}

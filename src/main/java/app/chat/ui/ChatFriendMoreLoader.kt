/*
 * The page number is advanced before the request, so the request asks for the new page. A failed
 * request calls loadFailed and leaves the adapter untouched.
 */
package app.chat.ui

import app.list.RefreshLoadMoreController
import app.http.cache.tryAwait

/**
 * 群成员列表的加载更多：请求下一页并追加到列表。
 */
class ChatFriendMoreLoader(
    private val listController: RefreshLoadMoreController,
    private val fragment: ChatGroupMemberFragment
) {
    suspend fun load() {
        listController.nextPage()
        tryAwait(
            ChatGroupMemberFragment.buildFriendListRequest(fragment, listController.getCurrentPage()),
            onError = { listController.loadFailed() }
        )?.also { data ->
            fragment.getListAdapter().appendAll(data.list)
            listController.onLoadFinished(data.list.size)
        }
    }
}

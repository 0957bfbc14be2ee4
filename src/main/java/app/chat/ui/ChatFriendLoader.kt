/*
 * Reloads the first page of the group member list and shows the loading, error, empty or content
 * state. The request is built by the fragment to match its mode.
 */
package app.chat.ui

import app.list.RefreshLoadMoreController
import app.http.cache.tryAwait

/**
 * 群成员列表的异步加载器。
 */
class ChatFriendLoader(
    private val fragment: ChatGroupMemberFragment,
    private val listController: RefreshLoadMoreController
) {
    suspend fun load() {
        fragment.showLoading()
        // Paging restarts at page 1. An empty first page shows the empty state without calling
        // onLoadFinished.
        listController.currentPage = 1
        tryAwait(
            ChatGroupMemberFragment.buildFriendListRequest(fragment, listController.getCurrentPage()),
            onError = {
                fragment.showError()
            }
        )?.also { data ->
            if (data.list.isEmpty()) {
                fragment.showEmpty()
            } else {
                fragment.getListAdapter().replaceAll(data.list)
                listController.onLoadFinished(data.list.size)
                fragment.showContent()
            }
        }
    }
}

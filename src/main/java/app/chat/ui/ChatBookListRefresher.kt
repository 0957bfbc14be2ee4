/*
 * Fetches the next page of say topics and adds it to the book list adapter. A failed request is
 * reported to the list controller.
 */
package app.chat.ui

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import app.imageext.toObjectList
import com.mileno.book.common.bookfind.BookFindApi

/**
 * 书单向后翻页的异步刷新器。
 */
class ChatBookListRefresher(
    private val listController: RefreshLoadMoreController,
    private val fragment: ChatBookListFragment
) {
    suspend fun refresh() {
        // The page is advanced first, so the request reads the new page number.
        listController.nextPage()
        tryAwait(
            BookFindApi.sayTopicList(3, listController.getCurrentPage()),
            onError = {
                listController.loadFailed()
            }
        )?.also { data ->
            fragment.adapter.update(data.saysList?.toObjectList())
            listController.onLoadFinished(data.saysList?.size)
        }
    }
}

/*
 * Loads the first page of say topics (type 3) into the book list. It shows the loading, error,
 * empty or content state as the request goes.
 */
package app.chat.ui

import app.list.RefreshLoadMoreController
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import app.imageext.toObjectList
import app.util2.ViewUtils

/**
 * 书单Fragment 的异步加载器。
 */
class BookListLoader(
    private val fragment: ChatBookListFragment,
    private val listController: RefreshLoadMoreController
) {
    suspend fun load() {
        fragment.showLoading()
        // Paging is reset to page 1 before the request reads the page, so a pull-to-refresh starts
        // paging again.
        listController.currentPage = 1
        tryAwait(
            BookFindApi.sayTopicList(3, listController.getCurrentPage()),
            onError = {
                fragment.showError()
            }
        )?.also { data ->
            if (data.saysList.isNullOrEmpty()) {
                fragment.showEmpty()
            } else {
                // A fresh list makes the old selection stale, so the selected panel is hidden, the
                // chosen book is cleared and the selected position goes to -1.
                ViewUtils.hideView(fragment.binding.layoutSelected)
                fragment.selectedBook = null
                fragment.selectHelper.selectedPosition = -1
                val adapter = fragment.adapter
                adapter.items.clear()
                adapter.items.addAll(data.saysList.toObjectList())
                adapter.notifyDataSetChanged()
                listController.onLoadFinished(data.saysList.size)
                fragment.showContent()
            }
        }
    }
}

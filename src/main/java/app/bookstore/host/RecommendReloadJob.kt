/*
 * Calls updateRecommendBook for one book with true, placed between showLoading and
 * notifyActivityLoaded so the loading state covers the update.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import book.detail2.BookDetailData

class RecommendReloadJob(
    private val fragment: BookStoreFragment,
    private val book: BookDetailData,
) {

    suspend fun run() {
        fragment.showLoading()
        fragment.updateRecommendBook(book, true)
        fragment.notifyActivityLoaded()
    }
}

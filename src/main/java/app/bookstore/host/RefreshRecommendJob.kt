/*
 * Adds a recommended book to the server shelf and disables the card's button while the request
 * runs, so it can't be tapped again mid-request. On success it reloads the books, shows a success
 * toast and calls updateRecommendBook with false. When addBook returns, whether true or false, it
 * calls notifyActivityLoaded and re-enables the button.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import book.detail2.BookDetailData
import app.ui.binding.CardItemBinding2
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import app.ui.ToastUtils2

class RefreshRecommendJob(
    private val fragment: BookStoreFragment,
    private val binding: CardItemBinding2,
    private val book: BookDetailData,
) {

    suspend fun run() {
        fragment.showLoading()
        binding.button.isEnabled = false
        val isSuccess = ServerBookStoreManager.addBook(
            book.bookId,
            book.name,
            book.cover,
            book.finishType,
            book.author,
            true
        )
        if (isSuccess) {
            fragment.loadBooks(false)
            ToastUtils2.showSuccess("\u52a0\u5165\u4e66\u67b6\u6210\u529f")
            fragment.updateRecommendBook(book, false)
        }
        fragment.notifyActivityLoaded()
        binding.button.isEnabled = true
    }
}

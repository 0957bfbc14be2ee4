/*
 * Opens the book for reading from the detail screen, with InStoreResultHandler as the result
 * callback so the shelf state and details can be refreshed afterwards.
 */
package book.detail

import com.dorvilin.ui.textview.RoundButton
import com.frame.reader.manager.OpenBook

internal class BookBuyClick(private val fragment: FragmentBookDetail) : (RoundButton) -> Unit {
    override fun invoke(it: RoundButton) {
        val openBook = OpenBook(fragment.bookId)
        // If the book state or its info has not loaded, the book is treated as not on the shelf.
        openBook.inStore = fragment.viewModel.bookState.value?.bookDetail?.bookInfo?.isInBookShelf
                ?: false
        openBook.lastReadChapter =
                fragment.viewModel.bookState.value?.bookDetail?.bookInfo?.lastReadChapter
        openBook.openBook(fragment.requireActivity(), InStoreResultHandler(fragment))
    }
}

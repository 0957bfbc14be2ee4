/*
 * Click handler for a book cover with two branches chosen by `isLoggedIn()`. When it returns
 * false, the handler hides the count badge, stores the book's `hasNew` value and opens the book in
 * the reader. Otherwise it toggles the book in the provider's `selectedBooks` map and mirrors the
 * result in the cover's selected state.
 */
package app.group.detail

import android.widget.RelativeLayout
import app.cache3.CacheStores
import app.util2.ViewUtils
import app.ui.binding.BookItem
import book.detail2.BookDetailData
import com.mileno.book.common.bookstore.group.provider.GroupDetailListProvider
import com.frame.reader.manager.OpenBook

class GroupFavoriteClickListener(
    private val provider: GroupDetailListProvider,
    private val binding: BookItem,
    private val book: BookDetailData,
) : (RelativeLayout) -> Unit {

    override fun invoke(p1: RelativeLayout) {
        if (!provider.fragment.viewModel.isLoggedIn()) {
            ViewUtils.hideView(binding.countText)
            // The key is the fixed prefix plus the book id, and a missing `hasNew` is stored as
            // "0".
            CacheStores.homeV1.putString("KEY_HAS_NEW${book.bookId}", book.hasNew ?: "0")
            OpenBook(book.bookId, ).apply {
                lastReadChapter = book.lastReadChapter
                bookName = book.name
                isSoldOut = book.isSoldOut
                openStoreBook()
            }
        } else {
            val b = provider.selectedBooks?.get(book.bookId)
            // Whether the book is already selected is decided by comparing the stored entry's
            // `bookId`. When `selectedBooks` is null both map calls do nothing, but the cover's
            // selected state still changes.
            if (b?.bookId == book.bookId) {
                provider.selectedBooks?.remove(book.bookId)
                binding.coverImage.isSelected = false
            } else {
                provider.selectedBooks?.put(book.bookId, book)
                binding.coverImage.isSelected = true
            }
        }
    }
}

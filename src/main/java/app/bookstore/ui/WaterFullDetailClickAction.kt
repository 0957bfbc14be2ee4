/*
 * Click handler that builds a BookMenuDialog from the waterfall provider's config and
 * BookStoreFragment, hides all of its items for a sold-out book, then shows it with the book's id,
 * name, cover, author, ticket count and top flag.
 */
package app.bookstore.ui

import android.widget.ImageView
import app.garlefen.BookMenuDialog
import app.bookshelf.BookShelfData
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullProvider

class WaterFullDetailClickAction(val provider: BookStoreWaterFullProvider,val book: BookShelfData ) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        BookMenuDialog(provider.config,BookStoreFragment::class).apply {
            // A null sold-out flag counts as not sold out, so the items stay visible.
            if (book.isSoldOut() ?: false) {
                hideAllItems()
            }
        }.showBookDialog(book.getBookId() ?: "",
            book.getBookInfo()?.name,book.getBookInfo()?.cover,book.getBookInfo()?.author,book.getBookInfo()?.allTicket,book.isTop())
    }
}

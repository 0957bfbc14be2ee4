/*
 * Click handler, used as a `(TextView) -> Unit`, that opens a book menu dialog for one group book
 * from the provider's fragment. The dialog's items are all hidden when the book is sold out.
 */
package app.group.detail

import android.widget.TextView
import app.garlefen.BookMenuDialog
import bookstore.groupdetail.BookStoreGroupDetailFragment
import app.bookstore.data.isSoldOut
import app.bookstore.data.isTopped
import book.detail2.BookDetailData
import com.mileno.book.common.bookstore.group.provider.GroupDetailListProvider

class GroupDetailClickListener(
    private val provider: GroupDetailListProvider,
    private val book: BookDetailData,
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        val d = BookMenuDialog(provider.fragment, BookStoreGroupDetailFragment::class)
        if (book.isSoldOut) {
            d.hideAllItems()
        }
        // A null `bookId` is passed as "". Only `isTopped == true` marks the book as topped, so
        // null counts as false.
        d.showBookDialog(
            book.bookId ?: "",
            book.name,
            book.cover,
            book.author,
            book.allTicket, book.isTopped == true
        )
    }
}

/*
 * Handles a tap on a single book by opening a book menu dialog tied to the manager fragment and
 * filled from the book's id, info fields and isTop flag.
 */
package app.bookmanage.ui

import android.widget.TextView
import app.garlefen.BookMenuDialog
import app.bookshelf.BookShelfData
import app.bookstore.manage.FragmentBookStoreManager
import com.mileno.book.common.bookstore.manage.provider.BookManagerSingleProvider

class SingleItemClickAction(
    private val provider: BookManagerSingleProvider,
    private val item: BookShelfData
) : ((TextView) -> Unit) {

    override fun invoke(p1: TextView) {
        val bookDialog = BookMenuDialog(provider.fragment, FragmentBookStoreManager::class)
        // A sold-out book gets a menu with every item hidden; otherwise only the shelf entry is
        // hidden.
        if (item.isSoldOut()) {
            bookDialog.hideAllItems()
        } else {
            bookDialog.hideShelfItem = true
        }
        // A missing book id is passed as an empty string, while the other info fields may stay
        // null.
        bookDialog.showBookDialog(
            item.getBookId() ?: "",
            item.getBookInfo()?.name,
            item.getBookInfo()?.cover,
            item.getBookInfo()?.author,
            item.getBookInfo()?.allTicket,
            item.isTop()
        )
    }
}

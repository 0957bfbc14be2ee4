package listener

import android.view.View
import app.book.moreaction.GarleFenActionDialog
import app.bookshelf.BookShelfData
import app.bookstore.ui.BookStoreFragment
import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider

/**
 * A long press on a book of the shelf wall opens the book's more-actions dialog; a sold-out book
 * gets every action hidden. Returning true consumes the press.
 */
class WallBookLongClickListener(val provider: BookStoreWallProvider, val book: BookShelfData, val clickType: Int) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val dialog = GarleFenActionDialog(provider.config, BookStoreFragment::class)
        if (book.isSoldOut()) dialog.hideAllActions()
        val info = book.getBookInfo()
        dialog.showDialog(book.getBookId() ?: "", info?.name, info?.cover, info?.author, info?.intro, book.isTop())
        return true
    }
}

package app.dialog

import android.view.View
import app.book.moreaction.GarleFenActionDialog
import app.router3.AppHolder
import app.router3.Request
import java.lang.ref.WeakReference

/*
 * The book menu's (GarleFenActionDialog's) clicks, each in the form its callers build it, with the
 * case they give (6): the detail link and the share button close the menu and open the book's page,
 * a menu row runs its item's action on the book.
 */

/** Case 6: closes the menu and opens the book's page at [uri]. */
open class BookPageClickListener(
    private val uri: String,
    private val book: GarleFenActionDialog.BookItem,
    private val menu: GarleFenActionDialog,
    private val case: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (case) {
            6 -> {
                menu.dialog?.dismiss()
                Request.RequestBuilder().apply {
                    contextRef = WeakReference(AppHolder.application)
                    setUri(this@BookPageClickListener.uri)
                    putStringExtra("id", book.bookId)
                    start()
                }
            }
        }
    }
}

/** The menu's detail link opens the book's detail page. */
class DetailClickListener(book: GarleFenActionDialog.BookItem, menu: GarleFenActionDialog, case: Int) :
    BookPageClickListener("/app/fragment_book_detail", book, menu, case)

/** The menu's share button opens the book's share card. */
class ShareClickListener(book: GarleFenActionDialog.BookItem, menu: GarleFenActionDialog, case: Int) :
    BookPageClickListener("/app/fragment_book_share", book, menu, case)

/** Case 6: a menu row runs its item's action on the book. */
class MenuItemClickListener(
    private val item: GarleFenActionDialog.MenuItem,
    private val book: GarleFenActionDialog.BookItem,
    private val case: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (case) {
            6 -> item.action(book)
        }
    }
}

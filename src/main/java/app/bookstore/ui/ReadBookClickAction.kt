/*
 * Click handler that hides the count badge, caches the book's has-new flag in homeV1, then opens
 * the book through OpenBook with its last read chapter, name and sold-out state.
 */
package app.bookstore.ui

import android.widget.LinearLayout
import app.bookshelf.BookShelfData
import app.cache3.CacheStores
import app.ui.binding.ItemDetailBinding
import app.util2.ViewUtils
import com.frame.reader.manager.OpenBook

class ReadBookClickAction(val view: ItemDetailBinding,val book: BookShelfData) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        ViewUtils.hideView(view.countView)
        val bookId = book.getBookId()
        val hasNew = book.getHasNew()
        // A null has-new value is stored as "0"; a null book id still forms a key, with the text
        // "null" as its suffix.
        CacheStores.homeV1.putString("KEY_HAS_NEW$bookId", hasNew ?: "0")
        OpenBook(_bookId = book.getBookId()).apply {
            this._lastReadChapter = book.getLastReadChapter()
            this._bookName = book.getBookInfo()?.name
            this._isSoldOut = book.isSoldOut()
        }.openStoreBook()
    }
}

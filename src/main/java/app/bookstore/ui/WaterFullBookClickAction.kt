/*
 * Click handler for a waterfall book: it caches the book's has-new flag in homeV1, then opens the
 * book through OpenBook with its id, last read chapter, name and sold-out state.
 */
package app.bookstore.ui

import app.bookstore.data.*
import android.view.View
import app.cache3.CacheStores
import com.frame.reader.manager.OpenBook
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullProvider

class WaterFullBookClickAction(val callback: BookStoreWaterFullProvider.Bean) : (View) -> Unit {
    override fun invoke(it: View) {
        val bookId = callback.book?.bookId
        val hasNew = callback.book?.hasNew
        // Each value is read through a nullable book, so a missing book gives a key ending in
        // "null" and the stored value "0".
        CacheStores.homeV1.putString("KEY_HAS_NEW$bookId", hasNew ?: "0")
        OpenBook(_bookId = callback.book?.bookId).apply {
            this._lastReadChapter = callback.book?.lastReadChapter
            this._bookName = callback.book?.bookInfo?.name
            // A missing book or sold-out flag opens the book as not sold out.
            this._isSoldOut = callback.book?.isSoldOut ?: false
        }.openStoreBook()
    }
}

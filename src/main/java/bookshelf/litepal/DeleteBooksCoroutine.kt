/*
 * Deletes bookshelf rows from LitePal storage, one delete for each given book_main_id.
 */
package bookshelf.litepal

import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import org.litepal.LitePal

fun deleteBooks(book_mainids: List<String>) {
    book_mainids.forEach { book_mainid ->
        LitePal.deleteAll(ServerBookShelf::class.java, "book_main_id = ?", book_mainid)
    }
}

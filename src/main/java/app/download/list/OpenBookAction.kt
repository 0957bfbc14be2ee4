/*
 * Opens a downloaded book when its action-sheet item is chosen. A web book is rebuilt from the
 * object cached under "web_<bookId>_detail" in the book-detail store. If nothing is cached there,
 * a null id, name and web book are passed on. Any other book opens through the store path, using
 * only its id.
 */
package app.download.list

import app.cache3.CacheStores
import app.dialog.ActionSheetBuilder
import com.frame.reader.manager.OpenBook
import com.frame.reader.manager.openWebBook
import com.frame.reader.manager.download.TableBook
import com.mileno.book.common.websearch.bean.WebBookBean

class OpenBookAction(private val book: TableBook) : (ActionSheetBuilder.ActionItem) -> Unit {
    override fun invoke(p1: ActionSheetBuilder.ActionItem) {
        if (book.isWebBook) {
            val webBook = CacheStores.bookDetail.getObject<WebBookBean>(
                "web_${book.bookId}_detail",
                WebBookBean::class.java
            )
            OpenBook(
                bookId = webBook?.bookId,
                bookName = webBook?.bookName,
                webBook = webBook
            ).openWebBook()
        } else {
            OpenBook(book.bookId).openStoreBook()
        }
    }
}

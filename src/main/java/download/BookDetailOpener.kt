/*
 * Opens a downloaded book when a dialog button is chosen: web books reopen from their cached
 * detail, and other books open from the store by id.
 */
package download

import app.cache3.CacheStores
import app.dialog.ButtonDialogBuilder
import com.frame.reader.manager.OpenBook
import com.frame.reader.manager.openWebBook
import com.frame.reader.manager.download.TableBook
import com.mileno.book.common.websearch.bean.WebBookBean

class BookDetailOpener(private val book: TableBook) : Function1<ButtonDialogBuilder.ButtonItem, Unit> {
    override fun invoke(menu: ButtonDialogBuilder.ButtonItem) {
        if (book.isWebBook) {
            //获取一下详情
            val webBook =
                CacheStores.bookDetail
                    .getObject("web_" + book.bookId + "_detail", WebBookBean::class.java)
            OpenBook(webBook?.bookId, webBook?.bookName, webBook = webBook).openWebBook()
        } else {
            OpenBook(book.bookId).openStoreBook()
        }
    }
}

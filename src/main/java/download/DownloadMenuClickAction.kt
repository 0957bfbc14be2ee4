package download

import app.dialog.ButtonDialogBuilder
import bookdownload.DeleteCallback
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.download.TableBook

class DownloadMenuClickAction(
    private val adapter: DownloadBookItemBinder,
    private val book: TableBook
) : Function1<ButtonDialogBuilder.ButtonItem, Unit> {
    /**
     * The clicked item is ignored; any menu choice deletes this book, reporting through
     * adapter.controller.
     */
    override fun invoke(menu: ButtonDialogBuilder.ButtonItem) {
        val callback = DeleteCallback(adapter.controller)
        BookManager.getLocalRepository().deleteBook(book.getBookId(), callback)
    }
}

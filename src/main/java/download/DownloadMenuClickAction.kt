package download

import app.dialog.ButtonDialogBuilder
import app.download.list.DownloadBookAdapter
import app.obbefen.download.DeleteCallback
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.download.TableBook

class DownloadMenuClickAction(
    private val adapter: DownloadBookAdapter,
    private val book: TableBook
) : Function1<ButtonDialogBuilder.ButtonItem, Unit> {
    /**
     * The clicked item is ignored; any menu choice deletes this book, reporting through
     * adapter.presenter.
     */
    override fun invoke(menu: ButtonDialogBuilder.ButtonItem) {
        val callback = DeleteCallback(adapter.presenter)
        BookManager.localRepository.deleteBook(book.bookId, callback)
    }
}

/*
 * Action-sheet handler that asks the local repository to delete the book with this id. The result
 * is reported through a DeleteCallback built from the adapter's presenter fragment.
 */
package app.download.list

import app.obbefen.download.DeleteCallback
import app.dialog.ActionSheetBuilder
import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.manager.download.TableBook

class StartDownloadAction(
    private val adapter: DownloadBookAdapter,
    private val book: TableBook
) : (ActionSheetBuilder.ActionItem) -> Unit {
    override fun invoke(p1: ActionSheetBuilder.ActionItem) {
        ReaderManager.localRepository.deleteBook(book.bookId, DeleteCallback(adapter.presenter))
    }
}

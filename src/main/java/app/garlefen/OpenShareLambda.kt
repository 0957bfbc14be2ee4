/*
 * Closes the book menu dialog, then navigates to the book share page with the book's bookId as the
 * id parameter, using the application context held in a WeakReference.
 */
package app.garlefen

import app.garlefen.BookMenuDialog.BookInfo
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

/** 关闭对话框并打开分享界面 */
class OpenShareLambda(
    private val menu: BookMenuDialog

) : Function1<BookInfo, Unit> {
    override fun invoke(book: BookInfo) {
        menu.dialog?.dismiss()
        RouteBuilder.RouteBuilderBuilder().apply {
            contextRef = WeakReference(AppContextHolder.application)
            path("/app/fragment_book_share")
            param("id", book.bookId)
        }.navigate()
    }
}

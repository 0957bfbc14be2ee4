package app.garlefen

import android.widget.TextView
import app.garlefen.BookMenuDialog.BookInfo
import com.frame.reader.manager.OpenBook
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

/** 导航到书籍详情并关闭对话框 */
class OpenBookDetailLambda(
    private val bookInfo: BookInfo,
    private val menu: BookMenuDialog
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        val id = bookInfo.bookId
        // Empty ids and an id already in OpenBook.lastTag skip navigation, so repeated taps
        // don't reopen the same detail page.
        if (id.isNotEmpty() && OpenBook.lastTag != id) {
            OpenBook.lastTag = id
            RouteBuilder.RouteBuilderBuilder().apply {
                contextRef = WeakReference(AppContextHolder.application)
                path("/app/fragment_book_detail")
                param("id", id)
            }.navigate()
        }
        // This runs even when navigation was skipped.
        menu.dialog?.dismiss()
    }
}

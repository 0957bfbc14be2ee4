package app.garlefen

import android.widget.TextView
import app.garlefen.BookMenuDialog.BookInfo
import tasks.CoroutineDelays

/** 对当前书籍调用 CoroutineDelays 并关闭对话框 */
class ClearCacheLambda(
    private val bookInfo: BookInfo,
    private val menu: BookMenuDialog
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // Cancels the CoroutineDelays entry for this book id; the dialog closes either way.
        CoroutineDelays.of(bookInfo.bookId).cancel()
        menu.dialog?.dismiss()
    }
}

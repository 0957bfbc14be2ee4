/*
 * Posts a BookTagUpdateEvent with the book's id and the menu's payload on LiveEventBus, then
 * closes the dialog.
 */
package app.garlefen

import app.garlefen.BookMenuDialog.BookInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import app.events.BookTagUpdateEvent as PostBookEvent

/** 发送 PostBookEvent 并关闭对话框 */
class PostBookEventLambda(private val menu: BookMenuDialog) : Function1<BookInfo, Unit> {
    override fun invoke(book: BookInfo) {
        LiveEventBus.get(PostBookEvent::class.java).post(PostBookEvent(book.bookId, menu.payload))
        menu.dialog?.dismiss()
    }

}

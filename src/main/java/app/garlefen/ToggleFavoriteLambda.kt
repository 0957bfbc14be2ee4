/*
 * Chooses the LiveEventBus event by book.published: a published book posts BookTagRemoveEvent and
 * any other book posts BookTagSelectEvent, both with the bookId and the menu's payload.
 */
package app.garlefen

import app.garlefen.BookMenuDialog.BookInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import app.events.BookTagRemoveEvent as PublishedBookEvent
import app.events.BookTagSelectEvent as SyncEvent

/** 按 published 状态发送对应事件并关闭对话框 */
class ToggleFavoriteLambda(
    private val menu: BookMenuDialog
) : Function1<BookInfo, Unit> {
    override fun invoke(book: BookInfo) {
        // Both branches close the dialog after posting.
        if (book.published) {
            LiveEventBus.get(PublishedBookEvent::class.java)
                .post(PublishedBookEvent(book.bookId, menu.payload))
            menu.dialog?.dismiss()
        } else {
            LiveEventBus.get(SyncEvent::class.java).post(SyncEvent(book.bookId, menu.payload))
            menu.dialog?.dismiss()
        }
    }
}

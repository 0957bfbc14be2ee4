/*
 * Posts a BookTagAddEvent with the book's bookId and the helper's eventSource on LiveEventBus,
 * then dismisses the helper's dialog if one is set.
 */
package app.bookshelf.menu

import app.events.BookTagAddEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.websearch.bean.WebBookBean

internal class PostBookSelectedEvent(private val helper: WebBookActionHelper) :
    (WebBookBean) -> Unit {
    override fun invoke(bean: WebBookBean) {
        LiveEventBus.get(BookTagAddEvent::class.java).post(BookTagAddEvent(bean.bookId, helper.eventSource))
        helper.dialog?.dismiss()
    }
}

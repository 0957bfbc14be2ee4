/*
 * Handles a route result for ActivitySelectRecommendBook. On success it sets an activity result
 * with "send" stored under key "send"; otherwise it posts a SendBookEvent on LiveEventBus.
 */
package app.search2

import router.ActivityResultSender as ActivityResultSetter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook
import event.SendBookEvent
import app.router3.RouteResult

class SelectRecommendResultHandler(
    private val activity: ActivitySelectRecommendBook
) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        if (result.isSuccess) {
            val setter = ActivityResultSetter(activity)
            setter.put("send", "send")
            setter.setResult()
        } else {
            LiveEventBus.get(SendBookEvent::class.java)
                .post(SendBookEvent())
        }
    }
}

/*
 * Handles a route result: on success it sets the activity's result with the extra "send" = "send",
 * and otherwise it posts a LoginStateEvent on LiveEventBus.
 */
package book.search

import app.events.LoginStateEvent
import router.ActivityResultSender
import app.router3.RouteResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook

class SelectRecommendRouteHandler(private val activity: ActivitySelectRecommendBook) : Function1<RouteResult, Unit> {
	override fun invoke(routeResult: RouteResult) {
		if (routeResult.isSuccess) {
			val sender = ActivityResultSender(activity)
			sender.putExtra("send", "send")
			sender.setResult()
		} else {
			LiveEventBus.get(LoginStateEvent::class.java).post(LoginStateEvent())
		}
	}
}

/*
 * On any route result, refreshes the circle page's book view and ignores the result's contents.
 */
package app.bookfind.circle

import app.router3.RouteResult
import com.mileno.book.common.bookfind.circle.ActivitySendCircle

class CircleRefreshHandler(private val circle: ActivitySendCircle) : Function1<RouteResult, Unit> {
    override fun invoke(it: RouteResult) {
        circle.updateBookView()
    }
}

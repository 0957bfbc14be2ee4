/*
 * A TextView click action that routes to /app/book_city_rank. It adds Int.MIN_VALUE under
 * KEY_EXTRA when a postcard exists.
 */
package app.qualedex

import android.widget.TextView
import router.RouteBuilder as ArouteBuilder

object OpenRankAction: (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        ArouteBuilder.build("/app/book_city_rank").apply {
            run {
                postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
            }
        }.navigate()
    }
}

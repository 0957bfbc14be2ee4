/*
 * A click handler opening the friend search route, passing KEY_EXTRA as Int.MIN_VALUE.
 */
package friend.ui

import android.view.View
import router.RouteBuilder as ArouteBuilder

object OpenSearchClick : (View) -> Unit {
    override fun invoke(p1: View) {
        ArouteBuilder.build("/app/friend_search")
            .withInt("KEY_EXTRA", 0x80000000.toInt())
            .navigation()
    }
}

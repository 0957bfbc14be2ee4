/*
 * Uses the same user home navigation as UserHomeClickAction, for a LinearLayout tap; the !! throws
 * NullPointerException when userInfo is null.
 */
package app.bookfind.recommend2

import android.widget.LinearLayout
import app.book.say.ObbeFenItem
import router.RouteBuilder

internal class UserHomeClickAction2(private val viewModel: ObbeFenItem) :
    (LinearLayout) -> Unit {
    override fun invoke(click: LinearLayout) {
        RouteBuilder
            .create("/mitag/userHomePage")
            .withString("uuid", viewModel.userInfo!!.uuid)
            .navigate()
    }

}

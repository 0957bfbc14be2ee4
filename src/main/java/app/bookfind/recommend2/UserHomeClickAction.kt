/*
 * Opens the user home page with the author's uuid; userInfo must be non-null here, because the !!
 * throws NullPointerException otherwise.
 */
package app.bookfind.recommend2

import app.book.say.ObbeFenItem
import router.RouteBuilder
import de.hdodenhof.circleimageview.CircleImageView

internal class UserHomeClickAction(private val viewModel: ObbeFenItem) :
    (CircleImageView) -> Unit {
    override fun invoke(click: CircleImageView) {
        RouteBuilder
            .create("/mitag/userHomePage")
            .withString("uuid", viewModel.userInfo!!.uuid)
            .navigate()
    }

}

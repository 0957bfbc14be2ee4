/*
 * Opens the user home page route for the item's author; when userInfo is null, the uuid extra is
 * passed as null.
 */
package app.bookdetail.post

import app.book.say.ObbeFenItem
import router.RouteBuilder
import de.hdodenhof.circleimageview.CircleImageView

internal class UserHomeClickAction(private val viewModel: ObbeFenItem) :
    (CircleImageView) -> Unit {
    override fun invoke(click: CircleImageView) {
        RouteBuilder
            .create("/mitag/userHomePage")
            .withString("uuid", viewModel.userInfo?.uuid)
            .navigate()
    }

}

/*
 * Avatar click that routes to the item author's user home page and passes the author's uuid.
 */
package app.circle.ui

import app.book.say.ObbeFenItem
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

class CircleUserHomeClick(
    private val viewModel: ObbeFenItem
) : (CircleImageView) -> Unit {
    override fun invoke(v: CircleImageView) {
        val builder = RouteBuilder.RouteBuilderBuilder()
        // The route is built from the application context in a WeakReference, not from the clicked
        // view; uuid is null when userInfo is null.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.setPath("/mitag/userHomePage")
        builder.putParam("uuid", viewModel.userInfo?.uuid)
        builder.navigate()
    }
}

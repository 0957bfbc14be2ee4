/*
 * Opens the user home page route for the presenter's user and sends its uuid as the route
 * parameter. The navigation context is the application, held weakly, not the clicked view's
 * activity.
 */
package app.ui.items

import app.book.say.ObbeFenItem
import core.AppContext as AppContextHolder
import router.RouteBuilder
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference

class OpenUserHomeClick(private val presenter: ObbeFenItem) : (CircleImageView) -> Unit {
    override fun invoke(p1: CircleImageView) {
        val builder = RouteBuilder.RouteBuilderBuilder()
        builder.context = WeakReference(AppContextHolder.application)
        builder.path("/mitag/userHomePage")
        builder.param("uuid", presenter.userInfo?.uuid)
        builder.navigate()
    }
}

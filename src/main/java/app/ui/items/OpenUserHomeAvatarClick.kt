/*
 * Opens the /mitag/userHomePage route when an avatar is clicked, passing the presenter's user uuid
 * as a parameter. The builder holds only a weak reference to the application context.
 */
package app.ui.items

import app.book.say.ObbeFenItem
import core.AppContext as AppContextHolder
import router.RouteBuilder
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference

class OpenUserHomeAvatarClick(private val presenter: ObbeFenItem) : (CircleImageView) -> Unit{
    override fun invoke(p1: CircleImageView) {
        val builder = RouteBuilder.RouteBuilderBuilder()
        builder.context = WeakReference(AppContextHolder.application)
        builder.path("/mitag/userHomePage")
        builder.param("uuid", presenter.userInfo?.uuid)
        builder.navigate()
    }

}

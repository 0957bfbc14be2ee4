/*
 * Opens the user home page route for a StealTicketInfo, sending its uuid as the "uuid" param with
 * a weakly held application context.
 */
package app.usercenter.listener

import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router
import app.user.StealTicketInfo

class MyHomeAvatarClick(
    private val userProvider: StealTicketInfo,
) : Function1<CircleImageView, Unit> {
    override fun invoke(p1: CircleImageView) {
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/mitag/userHomePage")
        builder.putParam("uuid", userProvider.uuid)
        builder.navigate()
    }
}

/*
 * Opens the user home page route for a StealTicketInfo, sending its to_uuid under the "uuid" key
 * with a weakly held application context.
 */
package app.usercenter.listener

import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router
import app.user.StealTicketInfo

class UserHomeAvatarClick(
    private val userProvider: StealTicketInfo,
) : Function1<CircleImageView, Unit> {
    override fun invoke(p1: CircleImageView) {
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        // This is the same route path the other avatar click handlers navigate to.
        builder.path("/mitag/userHomePage")
        // Passes to_uuid; MyHomeAvatarClick passes uuid from the same StealTicketInfo type instead.
        builder.putParam("uuid", userProvider.to_uuid)
        builder.navigate()
    }
}

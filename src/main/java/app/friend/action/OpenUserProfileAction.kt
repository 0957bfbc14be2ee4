/*
 * Avatar click handler that routes to the /mitag/userHomePage path and passes the followed user's
 * uuid as the "uuid" extra.
 */
package app.friend.action

import core.AppContext as AppContextHolder
import router.Router
import de.hdodenhof.circleimageview.CircleImageView
import app.user.UserFollowData
import java.lang.ref.WeakReference

class OpenUserProfileAction(private val source: UserFollowData) : (CircleImageView) -> Unit {
    override fun invoke(p1: CircleImageView) {
        val builder = Router.RouteBuilder()
        // The route uses the application context, held weakly, rather than the clicked view's
        // context.
        builder.context = WeakReference(AppContextHolder.application)
        builder.path("/mitag/userHomePage")
        // A missing userInfo passes a null uuid extra.
        builder.withString("uuid", source.userInfo?.uuid)
        builder.navigate()
    }
}

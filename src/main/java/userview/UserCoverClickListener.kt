/*
 * Navigates to the home page of the user whose cover was tapped, passing user.uuid. The route is
 * built from the application context, and the tapped view is unused.
 */
package userview

import de.hdodenhof.circleimageview.CircleImageView
import invite2.InviteUserData
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

class UserCoverClickListener(
    private val user: InviteUserData
):(CircleImageView) -> Unit{
    override fun invoke(view: CircleImageView) {
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.setPath("/mitag/userHomePage")
        builder.putParam("uuid", user.uuid)
        builder.navigate()
    }
}

/*
 * Opens the tapped user's home page by routing to the user home path with that user's uuid.
 * Navigation uses the application context through a weak reference, not the view.
 */
package userview

import de.hdodenhof.circleimageview.CircleImageView
import invite2.InviteUserData
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

class UserAvatarClickListener(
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

/*
 * Opens the user home page route for the tapped avatar, passing userSource.userInfo's uuid; when
 * userInfo is null the uuid param is null.
 */
package app.usercenter.listener

import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router
import app.user.UserZanData

class CurrentUserHomeClick(
    private val userSource: UserZanData,
) : Function1<CircleImageView, Unit> {
    override fun invoke(p1: CircleImageView) {
        val builder = Router.RouteBuilder()
        // The application context is held weakly, not the view's.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/mitag/userHomePage")
        builder.putParam("uuid", userSource.userInfo?.uuid)
        builder.navigate()
    }
}

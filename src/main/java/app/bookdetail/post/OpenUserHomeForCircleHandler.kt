/*
 * Opens the user home page route for the post's author, passing the uuid from userInfo, which is
 * null when userInfo is null. The route uses the application context, held weakly, not the clicked
 * view's context.
 */
package app.bookdetail.post

import app.book.say.ObbeFenItem
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

class OpenUserHomeForCircleHandler(
    private val postModel: ObbeFenItem
) : (CircleImageView) -> Unit {

    override fun invoke(view: CircleImageView) {
        RouteBuilder.Builder().apply {
            contextRef = WeakReference(AppContextHolder.application)
            path("/mitag/userHomePage")
            param("uuid", postModel.userInfo?.uuid)
            navigate()
        }
    }
}

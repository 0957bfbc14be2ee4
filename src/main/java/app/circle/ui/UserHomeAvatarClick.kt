/*
 * Comment avatar click that routes to the commenter's user home page and passes the author's uuid,
 * which is null when userInfo is null.
 */
package app.circle.ui

import app.book.say.BookPostCommentData
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

class UserHomeAvatarClick(
    private val comment: BookPostCommentData
) : (CircleImageView) -> Unit {
    override fun invoke(v: CircleImageView) {
        val builder = RouteBuilder.RouteBuilderBuilder()
        // The route is built from the application context held in a WeakReference, not from the
        // clicked view.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.setPath("/mitag/userHomePage")
        builder.putParam("uuid", comment.userInfo?.uuid)
        builder.navigate()
    }
}

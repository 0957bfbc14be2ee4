/*
 * Avatar click handler that routes to the user home page with the item's user uuid.
 */
package app.circle.ui

import app.book.say.ObbeFenItem
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

class UserHomeClick(
    private val item: ObbeFenItem,
) : (CircleImageView) -> Unit {
    override fun invoke(it: CircleImageView) {
        RouteBuilder.Builder()
            .apply {
                // This uses the application stored by RouterProvider, held weakly; a null userInfo
                // sends a null uuid.
                context = WeakReference(AppContextHolder.application)
                path("/mitag/userHomePage")
                param("uuid", item.userInfo?.uuid)
            }
            .navigate()
    }
}

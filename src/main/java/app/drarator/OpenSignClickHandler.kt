/*
 * Navigates to the "/app/fragment_to_sign" route when invoked with an image view; the view itself
 * is never read.
 */
package app.drarator

import android.widget.ImageView
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

object OpenSignClickHandler : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        val builder = Router.RouteBuilder()
        // The navigation context is the application, held through a weak reference.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/fragment_to_sign")
        builder.navigate()
    }
}

/*
 * Navigates to the "/app/book_search" route when invoked with a text view; the view itself is
 * never read.
 */
package app.drarator

import android.widget.TextView
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

object SearchClickHandler : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val builder = Router.RouteBuilder()
        // The navigation context is the application, held through a weak reference.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/book_search")
        builder.navigate()
    }
}

/*
 * Click handler for the header's "more" link. It routes to the official funny list path through
 * the application context, not the clicked view's context.
 */
package book.find

import android.widget.TextView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router as RouteRequest

object OpenFunnyListAction : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val builder = RouteRequest.Builder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/fragment_offical_funny_list")
        builder.navigate()
    }
}

/*
 * Routes to the official funny list page. The route is built with a weak reference to the
 * application context.
 */
package app.galtavo

import android.widget.TextView
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

object FunnyListOpener:(TextView) -> Unit {
    override fun invoke(textView: TextView) {
        RouteBuilder.RouteBuilderBuilder()
            .apply { context = WeakReference(AppContextHolder.application) }
            .path("/app/fragment_offical_funny_list")
            .open()
    }
}

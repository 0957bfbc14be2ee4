/*
 * Navigates to the /app/fragment_midou route through a weakly held application context; the
 * clicked TextView argument is not used.
 */
package app.chat.viewholder

import android.widget.TextView
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

object OpenMidouFragment : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        RouteBuilder.RouteBuilderBuilder().apply {
            context = WeakReference(AppContextHolder.application)
            path("/app/fragment_midou")
        }.navigate()
    }
}

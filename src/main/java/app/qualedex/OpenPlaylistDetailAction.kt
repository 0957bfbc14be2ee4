/*
 * A layout click action that builds a route to the shudan detail page with the playlist's id and
 * title. It uses the application context held in a WeakReference instead of the clicked view's
 * context.
 */
package app.qualedex

import android.widget.LinearLayout
import app.drarator.tab.DraraTorPlaylistData
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

class OpenPlaylistDetailAction(private val item: DraraTorPlaylistData): (LinearLayout) -> Unit {
    override fun invoke(p1: LinearLayout) {
        RouteBuilder.RouteBuilderBuilder().apply {
            context = WeakReference(AppContextHolder.application)
            path("/app/fragment_shudan_detail")
            withString("id", item.id)
            withString("title", item.title)
        }.navigate()
    }
}

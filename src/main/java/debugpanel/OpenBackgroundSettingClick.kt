/*
 * Navigates to the background-run settings route. The builder uses the application context, held
 * through a WeakReference, so the clicked view plays no part.
 */
package debugpanel

import android.widget.TextView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

object OpenBackgroundSettingClick : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        val builder = RouteBuilder.RouteBuilderBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/fragment_run_background_setting")
        builder.navigate()
    }
}

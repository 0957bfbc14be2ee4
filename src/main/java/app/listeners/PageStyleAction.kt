/*
 * On a settings panel click, dismisses the panel, then routes to the page style manager screen.
 * The route builder holds the application context weakly, not the dialog's context.
 */
package app.listeners

import android.widget.LinearLayout
import app.dialog.NiceDialogFragment
import core.AppContext as AppContextHolder
import router.RouteBuilder
import app.ui.binding.SettingsPanelBinding
import java.lang.ref.WeakReference

class PageStyleAction(private val dialog: NiceDialogFragment<SettingsPanelBinding>) : (LinearLayout) -> Unit {
    override fun invoke(p1: LinearLayout) {
        dialog.dismiss()
        val builder = RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/fragment_page_style_manager")
        builder.navigate()
    }
}

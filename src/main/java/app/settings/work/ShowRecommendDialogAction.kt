/*
 * Shows a NiceDialogFragment built on EditInfoBinding and sized by DialogSizeConfigurator. Its
 * view-created callback is a BindingInitializer, given a LogoffViewUpdater and a lambda that logs
 * the user out. The callback is assigned before addToActivity, so it is in place before the dialog
 * is attached to the updater's activity.
 */
package app.settings.work

import android.widget.TextView
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.settings.ActivitySetting
import app.ui.binding.EditInfoBinding
import app.dialog.NiceDialogFragment
import syletor.BindingInitializer
import syletor.DialogSizeConfigurator
import syletor.LogoffViewUpdater

class ShowRecommendDialogAction(private val activity: ActivitySetting) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        val logoffUpdater = LogoffViewUpdater(activity)
        val dialog = NiceDialogFragment.newInstance(EditInfoBinding::class.java)
        dialog.configure(DialogSizeConfigurator)
        dialog.viewCreatedCallback = BindingInitializer(logoffUpdater, { UserCenter.logout(activity) })
        logoffUpdater.activity.let { dialog.addToActivity(it) }
    }
}

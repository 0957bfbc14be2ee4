/*
 * Shows a non-cancelable simple dialog on the given fragment, with EnableLogAction, which
 * relaunches the app, as its action.
 */
package debugpanel

import app.widget.DialogHelper

class SwitchSuccessToast(private val fragment: DebugPanelFragment) : () -> Unit {
    override fun invoke() {
        DialogHelper.showSimpleDialogFragment(
            fragment,
            message = "切换成功",
            cancelable = false,
            action = EnableLogAction
        )
    }
}

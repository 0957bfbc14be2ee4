/*
 * Shows a confirm dialog on the given panel; confirming runs EnableLogAction, which relaunches the
 * app.
 */
package debug

import app.ui.widget.showConfirmDialogForFragment

class SwitchApiAction(private val panel: DebugPanelFragment) : () -> Unit {

    override fun invoke() {
        showConfirmDialogForFragment(
            panel,
            message = "切换成功",
            confirmClick = EnableLogAction
        )
    }
}

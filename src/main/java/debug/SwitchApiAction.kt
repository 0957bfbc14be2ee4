package debug

import ext.showDialog

/**
 * Shows a success dialog; confirming it runs EnableLogAction.
 */
class SwitchApiAction(private val panel: DebugPanelFragment) : () -> Unit {

    override fun invoke() {
        panel.showDialog(
            message = "切换成功",
            onConfirm = EnableLogAction
        )
    }
}

/*
 * Closes the TimeoutBinding dialog given at construction each time it runs as a no-argument
 * action.
 */
package ui.click

import app.binding.TimeoutBinding
import app.dialog.ViewBindingDialogFragment

/**
 * 关闭对话框
 */
class DismissAction2(
    private val dialog: ViewBindingDialogFragment<TimeoutBinding>
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}

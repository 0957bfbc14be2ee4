/*
 * Adapts an optional no-argument callback into a dialog action, doing nothing when the callback is
 * null.
 */
package ui.click

import app.dialog.ViewBindingDialogFragment

class DialogCallbackAction( private val callback: (() -> Unit)?)
    :(ViewBindingDialogFragment<*>)->Unit{
    override fun invoke(p1: ViewBindingDialogFragment<*>) {
        callback?.invoke()
    }
}

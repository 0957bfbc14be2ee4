/*
 * When the dialog is dismissed, refreshes the status bar of the BookWebMoreDialog's reader.
 */
package ui.click

import app.dialog.ViewBindingDialogFragment
import com.frame.reader.dialog.BookWebMoreDialog

class DialogDismissCallback(
    val dialog: BookWebMoreDialog
) : Function1<ViewBindingDialogFragment<*>, Unit> {

    override fun invoke(binding: ViewBindingDialogFragment<*>) {
        dialog.reader.updateStatusBar()
    }
}

/*
 * Dialog action that ignores the dialog it is given and updates the reader's status bar.
 */
package ui.click

import app.dialog.ViewBindingDialogFragment

class ReaderRefreshDialogAction(
    private val owner : ReaderWrapper
) :(ViewBindingDialogFragment<*>)-> Unit{
    override fun invoke(p1:ViewBindingDialogFragment<*>) {
        owner.reader.updateStatusBar()
    }
}

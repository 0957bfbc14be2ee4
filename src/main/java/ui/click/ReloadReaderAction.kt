/*
 * Dialog action that ignores its dialog and updates the status bar of the reader held by
 * ReaderSettingsHolder.
 */
package ui.click

import app.dialog.ViewBindingDialogFragment

class ReloadReaderAction(
   private val owner: ReaderSettingsHolder,
):(ViewBindingDialogFragment<*>)->Unit{
    override fun invoke(p1: ViewBindingDialogFragment<*>) {
        owner.reader.updateStatusBar()
    }
}

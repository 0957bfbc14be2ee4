/*
 * When the dialog is dismissed, refreshes the reader's status bar, unregisters the presenter's
 * page-style observer, and then runs onDismiss if it is not null.
 */
package ui.click

import app.reader.ReaderSettings
import app.dialog.ViewBindingDialogFragment

class DialogDismissAction(
    val presenter: ReaderSettingsPresenter,
    val onDismiss: Function0<Unit>?
) : Function1<ViewBindingDialogFragment<*>, Unit> {
    override fun invoke(dialog: ViewBindingDialogFragment<*>) {
        presenter.reader.updateStatusBar()
        ReaderSettings.pageStyleData.removeObserver(presenter.observer)
        onDismiss?.invoke()
    }
}

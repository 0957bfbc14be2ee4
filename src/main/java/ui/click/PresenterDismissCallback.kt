/*
 * When the dialog is dismissed, refreshes the status bar of the presenter's reader activity.
 */
package ui.click

import app.dialog.ViewBindingDialogFragment

class PresenterDismissCallback(
    val presenter: BookWebMorePresenter
) : Function1<ViewBindingDialogFragment<*>, Unit> {

    override fun invoke(dialog: ViewBindingDialogFragment<*>) {
        presenter.reader.updateStatusBar()
    }
}

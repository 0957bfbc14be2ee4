/*
 * Dismiss handler that ignores the dialog it is given and refreshes the reader.
 */
package app.listeners

import app.dialog.NiceDialogFragment

internal class RefreshOnSuccessListener(
    private val owner: ReaderSettingsPresenter,
) : (NiceDialogFragment<*>) -> Unit {
    override fun invoke(dialog: NiceDialogFragment<*>) {
        owner.reader.refresh()
    }
}

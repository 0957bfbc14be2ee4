/*
 * Dialog callback that ignores the dialog passed in and reloads the held reader.
 */
package app.listeners

import app.dialog.NiceDialogFragment

class ReloadAction(private val holder: ReaderHolder) : (NiceDialogFragment<*>) -> Unit {
    override fun invoke(p1: NiceDialogFragment<*>) {
        holder.reader.reload()
    }
}

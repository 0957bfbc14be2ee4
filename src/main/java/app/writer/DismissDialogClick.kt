/*
 * Click handler that only dismisses the given dialog and ignores the clicked view.
 */
package app.writer

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.TextGroupBinding

internal class DismissDialogClick(private val dialog: NiceDialogFragment<TextGroupBinding>) :
    Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}

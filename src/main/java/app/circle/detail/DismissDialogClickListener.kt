/*
 * A TextView click callback that only dismisses the given search-bar dialog and ignores the
 * clicked view.
 */
package app.circle.detail

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchBarBinding2

class DismissDialogClickListener(
    private val dialog: NiceDialogFragment<SearchBarBinding2>
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        dialog.dismiss()
    }
}

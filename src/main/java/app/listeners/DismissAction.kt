/*
 * Dismisses the gift dialog it was built with when given a TextView; the view itself is ignored.
 */
package app.listeners

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.binding.GiftDialogBinding

internal class DismissAction(private val dialog: NiceDialogFragment<GiftDialogBinding>) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        dialog.dismiss()
    }
}

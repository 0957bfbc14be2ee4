/*
 * Click handler that closes the group-list dialog. GroupListBindLambda binds it to firstText.
 */
package app.bookstore.group2

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.RecyclerListBinding2

internal class DismissLambda(private val dialog: NiceDialogFragment<RecyclerListBinding2>) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}

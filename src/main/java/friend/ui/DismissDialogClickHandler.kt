/*
 * Closes the add-friend dialog when its title is tapped, hiding the soft keyboard of the input
 * before dismissing.
 */
package friend.ui

import android.widget.TextView
import app.dialog.NiceDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import app.ui.binding.CardEditBinding

class DismissDialogClickHandler(
    private val binding: CardEditBinding,
    private val dialog: NiceDialogFragment<CardEditBinding>
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        KeyboardUtils.hideSoftInput(binding.etInput)
        dialog.dismiss()
    }
}

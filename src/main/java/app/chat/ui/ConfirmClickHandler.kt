/*
 * Dialog click callback that closes the dialog first, then tells the group detail screen to turn
 * the group setting on.
 */
package app.chat.ui

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.SubtitleRowBinding

class ConfirmClickHandler(private val dialog: NiceDialogFragment<SubtitleRowBinding>, private val fragment: GroupDetailFragment) : (TextView) -> Unit {

    override operator fun invoke(it: TextView) {
        dialog.dismiss()
        fragment.updateGroupSetting(enabled = true)
    }
}

package com.frame.reader.style.dialog

import com.mileno.book.R
import com.dorvilin.ui.textview.RoundButton
import app.ui.binding.ColorPickerDialogBinding
import app.dialog.NiceDialogFragment

/**
 * Closes the dialog, then reports the value stored on positiveButton under R.id.index.
 */
class ConfirmClickListener(
    private val dialog: NiceDialogFragment<ColorPickerDialogBinding>,
    private val binding: ColorPickerDialogBinding,
    private val onConfirm: (Int) -> Unit,
    private val defaultIndex: Int
) : (RoundButton) -> Unit {
    override fun invoke(view: RoundButton) {
        // Dismiss comes first, so the callback runs after closing was requested.
        dialog.dismiss()
        // The picked value is kept as a tag; fall back to the initial value when none is set
        onConfirm(binding.positiveButton.getTag(R.id.index) as? Int ?: defaultIndex)
    }
}

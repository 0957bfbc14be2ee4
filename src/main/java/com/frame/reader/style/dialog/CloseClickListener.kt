/*
 * Dismisses the given panel dialog when its close image is clicked, whichever image is passed.
 */
package com.frame.reader.style.dialog

import android.widget.ImageView
import app.ui.binding.RecyclerPanelBinding
import app.dialog.NiceDialogFragment

class CloseClickListener(private val dialog: NiceDialogFragment<RecyclerPanelBinding>) :
    (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        dialog.dismiss()
    }
}

/*
 * Closes the given image-button dialog when an ImageView is clicked; the clicked view itself is
 * ignored.
 */
package app.usercenter

import android.widget.ImageView
import app.dialog.NiceDialogFragment
import app.ui.binding.ImageButtonTextBinding

class DismissDialogAction(val dialog: NiceDialogFragment<ImageButtonTextBinding>) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dialog.dismiss()
    }
}

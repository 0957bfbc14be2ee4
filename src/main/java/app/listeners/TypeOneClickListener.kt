/*
 * Click handler for the low power frame: switches power mode to LOW and closes the dialog; tapping
 * while already LOW does nothing and the dialog stays open.
 */
package app.listeners

import android.widget.FrameLayout
import app.dialog.NiceDialogFragment
import app.ui.binding.LinearFramesBinding

internal class TypeOneClickListener(
    private val holder: ReaderContainer,
    private val dialog: NiceDialogFragment<LinearFramesBinding>,
) : (FrameLayout) -> Unit {
    override fun invoke(view: FrameLayout) {
        if (holder.reader.powerService.mode != PowerMode.LOW) {
            holder.reader.powerService.mode = PowerMode.LOW
            dialog.dismiss()
        }
    }
}

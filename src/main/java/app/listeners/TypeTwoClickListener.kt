/*
 * Click handler for the normal power frame: switches power mode to NORMAL and closes the dialog;
 * tapping while already NORMAL does nothing and the dialog stays open.
 */
package app.listeners

import android.widget.FrameLayout
import app.dialog.NiceDialogFragment
import app.ui.binding.LinearFramesBinding

internal class TypeTwoClickListener(
    private val holder: ReaderContainer,
    private val dialog: NiceDialogFragment<LinearFramesBinding>,
) : (FrameLayout) -> Unit {
    override fun invoke(view: FrameLayout) {
        if (holder.reader.powerService.mode != PowerMode.NORMAL) {
            holder.reader.powerService.mode = PowerMode.NORMAL
            dialog.dismiss()
        }
    }
}

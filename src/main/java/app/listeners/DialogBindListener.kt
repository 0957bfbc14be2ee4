/*
 * Binds the power-mode dialog: it marks the frame for the current power mode and gives each frame
 * a debounced click handler that holds the reader container and the dialog.
 */
package app.listeners

import app.dialog.NiceDialogFragment
import app.ui.binding.LinearFramesBinding
import app.util2.setDebouncedClickListener

class DialogBindListener(private val holder: ReaderContainer) :
    (LinearFramesBinding, NiceDialogFragment<LinearFramesBinding>) -> Unit {
    override fun invoke(binding: LinearFramesBinding, baseNiceDialog: NiceDialogFragment<LinearFramesBinding>) {
        // Only the matching frame is set to selected; the others keep the state the layout gave
        // them. frameOne is LOW, frameTwo NORMAL, frameThree HIGH.
        when (holder.reader.powerService.mode) {
            PowerMode.LOW -> binding.frameOne.isSelected = true
            PowerMode.NORMAL -> binding.frameTwo.isSelected = true
            PowerMode.HIGH -> binding.frameThree.isSelected = true
        }

        binding.frameThree.setDebouncedClickListener(
            onClickListener = FrameThreeClickListener(
                holder,
                baseNiceDialog
            )
        )
        binding.frameOne.setDebouncedClickListener(
            onClickListener = TypeOneClickListener(
                holder,
                baseNiceDialog
            )
        )
        binding.frameTwo.setDebouncedClickListener(
            onClickListener = TypeTwoClickListener(
                holder,
                baseNiceDialog
            )
        )
    }
}

/*
 * Binds the two texts of a subtitle-row dialog: the subtitle text cancels and the title text
 * confirms. Each uses a debounced click handler tied to the dialog and the group detail fragment.
 */
package app.chat.ui

import app.dialog.NiceDialogFragment
import app.ui.binding.SubtitleRowBinding
import app.util2.setDebouncedClickListener

class ChatDialogBinder(
    private val dialogOwner: GroupDetailFragment
) : Function2<SubtitleRowBinding, NiceDialogFragment<SubtitleRowBinding>, Unit> {
    override fun invoke(binding: SubtitleRowBinding, dialog: NiceDialogFragment<SubtitleRowBinding>) {
        binding.subtitleText.setDebouncedClickListener(
            block = CancelClickHandler(dialog, dialogOwner)
        )
        binding.titleText.setDebouncedClickListener(
            block = ConfirmClickHandler(dialog, dialogOwner)
        )
    }
}

/*
 * Wires the font dialog's views to one shared FontDownloadState: the second button dismisses and
 * stops an active download, and the first copies the font name.
 */
package fontdialog

import app.dialog.NiceDialogFragment
import app.ui.binding.ButtonPairBinding2
import app.util2.setDebouncedClickListener

internal class FontDialogBinder(
    private val host: FontDownloadState
) : (ButtonPairBinding2, NiceDialogFragment<ButtonPairBinding2>) -> Unit {

    override fun invoke(
        binding: ButtonPairBinding2,
        baseNiceDialog: NiceDialogFragment<ButtonPairBinding2>
    ) {
        binding.secondButton.setDebouncedClickListener(
            listener = DismissClickListener(
            dialog = baseNiceDialog,
            host = host
        ))

        // Copied once at bind time, so later fontName changes won't refresh the label, while the
        // copy button reads the live value.
        binding.textView.text = host.fontName

        binding.firstButton.setDebouncedClickListener(block = CopyClickListener(host))
    }
}

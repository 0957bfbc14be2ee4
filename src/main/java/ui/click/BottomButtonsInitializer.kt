/*
 * Wires the three controls of a reader-more dialog when invoked with its binding and dialog. The
 * dismiss button's listener gets only the dialog, while the two option texts get listeners that
 * also hold the presenter.
 */
package ui.click

import app.binding.ReaderMoreBinding
import app.dialog.ViewBindingDialogFragment

class BottomButtonsInitializer(
    val presenter: BookWebMorePresenter
) : Function2<ReaderMoreBinding, ViewBindingDialogFragment<*>, Unit> {

    override fun invoke(binding: ReaderMoreBinding, dialog: ViewBindingDialogFragment<*>) {
        binding.dismissButton.setOnClickListener(
            MenuClickListener(
                dialog,
                0
            )
        )

        binding.firstOptionText.setOnClickListener(
            DispatchClickListener(
                dialog,
                presenter,
                0
            )
        )

        binding.secondOptionText.setOnClickListener(
            ClickHandler2(
                dialog,
                presenter,
                0
            )
        )
    }
}

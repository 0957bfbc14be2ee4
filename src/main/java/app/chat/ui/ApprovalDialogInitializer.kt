/*
 * Wires the two text rows of an approval choice dialog to the shared presenter, so that tapping a
 * row closes the dialog, stores the choice in the presenter's needApproval flag and rewrites its
 * status label from that flag.
 */
package app.chat.ui

import app.dialog.NiceDialogFragment
import app.ui.binding.SubtitleRowBinding
import app.util2.setDebouncedClickListener

class ApprovalDialogInitializer(private val presenter: ApprovalPresenter) :
    (SubtitleRowBinding, NiceDialogFragment<SubtitleRowBinding>) -> Unit {
    override fun invoke(
        binding: SubtitleRowBinding,
        dialog: NiceDialogFragment<SubtitleRowBinding>
    ) {
        // The subtitle row turns approval off; the label is read back from the flag just set, so
        // it shows the second string.
        binding.subtitleText.setDebouncedClickListener {
            dialog.dismiss()
            presenter.needApproval=false
            presenter.binding.apply {
                statusText.text=if(presenter.needApproval)"群主审核" else "无需审核"
            }
        }
        // The title row turns approval on, which selects the first label string.
        binding.titleText.setDebouncedClickListener {
            dialog.dismiss()
            presenter.needApproval=true
            presenter.binding.apply {
                statusText.text=if(presenter.needApproval)"群主审核" else "无需审核"
            }
        }
    }
}

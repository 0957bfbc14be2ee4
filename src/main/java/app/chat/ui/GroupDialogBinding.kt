/*
 * Wires the two actions of the group action dialog. Each click first dismisses the dialog, then
 * calls clearGroupRecord or exitGroup on GroupDetailFragment.
 */
package app.chat.ui

import app.binding.DialogGroupActionBinding
import app.dialog.ViewBindingDialogFragment

class GroupDialogBinding(private val fragment: GroupDetailFragment):
    (DialogGroupActionBinding, ViewBindingDialogFragment<*>) -> Unit {

    override fun invoke(
        binding: DialogGroupActionBinding,
        dialog: ViewBindingDialogFragment<*>
    ) {
        binding.tvClearRecord.setOnClickListener {
            dialog.dismiss()
            fragment.clearGroupRecord()
        }
        binding.tvExitGroup.setOnClickListener {
            dialog.dismiss()
            fragment.exitGroup()
        }
    }
}

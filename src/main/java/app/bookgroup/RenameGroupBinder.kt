/*
 * Fills the name-input dialog for renaming a group: it sets a converted title, selects the input
 * and shows the soft keyboard, and wires the cancel and confirm buttons. The confirm listener
 * receives the action dialog, the group id and the current name, so it can carry out the rename.
 */
package app.bookgroup

import app.binding.DialogBinding
import app.dialog.ViewBindingDialogFragment
import adsdk.util.AdUtils
import ui.click.MultiActionClickListener
import app.ui.showSoftInput

class RenameGroupBinder(
    private val dialog: BookGroupActionDialog,
    private val groupId: String,
    private val groupName: String?,
) : (DialogBinding, ViewBindingDialogFragment<DialogBinding>) -> Unit {

    override fun invoke(binding: DialogBinding, baseNiceDialog: ViewBindingDialogFragment<DialogBinding>) {
        binding.tvTitle.text= AdUtils.convertLanguage("重命名分组")
        binding.etInput.isSelected = true
        binding.etInput.showSoftInput(1, 300L)
        binding.tvCancel.setOnClickListener(MultiActionClickListener(binding, baseNiceDialog))
        binding.tvConfirm.setOnClickListener(PageListener(binding, baseNiceDialog, dialog, groupId, groupName,0))
    }

}

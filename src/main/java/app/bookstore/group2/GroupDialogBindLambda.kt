/*
 * Binds the group-name input dialog. labelOne cancels, labelTwo confirms, and the keyboard pops up
 * once for etInput.
 */
package app.bookstore.group2

import app.bookstore.bean.BookGroup
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchCardBinding
import app.util2.setDebouncedClickListener
import app.util2.setupSingleShotKeyboardPopup

internal class GroupDialogBindLambda(private val groups: List<BookGroup>?, private val onConfirm: BookMoveGroupDialog) : (SearchCardBinding, NiceDialogFragment<SearchCardBinding>) -> Unit {
    override fun invoke(binding: SearchCardBinding, dialog: NiceDialogFragment<SearchCardBinding>) {
        binding.labelOne.setDebouncedClickListener(block = CancelClickLambda(binding, dialog))
        // groups and onConfirm are passed through so that confirming can look up an existing group
        // id by its name.
        binding.labelTwo.setDebouncedClickListener(block = ConfirmClickLambda(binding, dialog, groups, onConfirm))
        setupSingleShotKeyboardPopup(binding.etInput, 300L)
    }
}

/*
 * Shows a bottom-aligned action sheet for one book group with rename, dissolve and cancel rows,
 * and holds the callbacks the follow-up steps report back through. showRenameDialog binds each
 * row's click listener with this instance and the group data, then shows the sheet in the
 * fragment.
 */
package app.bookgroup

import androidx.fragment.app.Fragment
import app.binding.BookGroupActionBinding
import app.click.DialogFactory
import app.topic.DismissClickListener
import ui.click.ActionClickListener3
import ui.click.DialogActionListener

class BookGroupActionDialog(val fragment: Fragment) {
    /**
     * SetGroupNameCoroutine invokes this with the new name, and only after the server edit
     * succeeds; if it is null, nothing is notified.
     */
    var onNameConfirmed: ((String) -> Unit)? = null
    var onDeleteConfirmed: (() -> Unit)? = null

    fun showRenameDialog(groupId: String?, groupName: String?) {
        // A null or empty id returns before any dialog is built.
        if (groupId.isNullOrEmpty()) return
        val dialog = DialogFactory.createDialog(BookGroupActionBinding::class.java)
        dialog.configure {
            it.setBottomAligned(true)
        }
        dialog.onViewBound = { binding, baseNiceDialog ->

            binding.tvRename.setOnClickListener(
                DialogActionListener(
                    baseNiceDialog,
                    this@BookGroupActionDialog,
                    groupId,
                    groupName
                )
            )
            binding.tvDissolve.setOnClickListener(
                ActionClickListener3(
                    baseNiceDialog,
                    this@BookGroupActionDialog,
                    groupId,
                    2
                )
            )
            binding.cancelView.setOnClickListener(
                DismissClickListener(
                    baseNiceDialog,
                    1
                )
            )
        }
        dialog.showInFragment(fragment)
    }

}

/*
 * Wires the invite dialog's confirm and cancel buttons to click listeners. Each listener gets the
 * dialog, the owning FragmentCreateGroup and an action code: 6 for confirm, 7 for cancel. The
 * binder is a function type, so it can be passed wherever a binding-and-dialog setup lambda is
 * expected.
 */
package app.chat.ui

import app.binding.InviteDialogBinding
import app.dialog.DialogActionListener
import app.dialog.ViewBindingDialogFragment
import ui.click.ViewActionClickListener

class InviteDialogBinder(private val owner: FragmentCreateGroup) :
    (InviteDialogBinding, ViewBindingDialogFragment<*>) -> Unit {
    override fun invoke(binding: InviteDialogBinding, dialog: ViewBindingDialogFragment<*>) =
        binding.run {
            tvConfirm.setOnClickListener(
                ViewActionClickListener(
                    dialog,
                    owner,
                    6
                )
            )
            tvCancel.setOnClickListener(DialogActionListener(dialog, owner, 7))
        }
}

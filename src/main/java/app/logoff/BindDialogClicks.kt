/*
 * Gives a CommonDialog the callback it runs with the inflated LogoffVerifyBinding: the binding is
 * stored on the LogoffVerifyDialog, its views are refreshed, then eight views get click listeners
 * built from that dialog.
 */
package app.logoff

import app.binding.LayoutLogoffVerifyBinding as LogoffVerifyBinding
import app.chat.friend.DialogClickListener
import app.click.SwitchClickListener
import app.dialog2.CommonDialog
import app.listener2.ClickDispatcher
import app.reward2.DispatchClickListener
import ui.click.ActionClickListener
import ui.click.ChangeValueClickListener
import ui.click.ClickHandler

// Stores the inflated binding on the verify dialog and wires its click handlers
internal class BindDialogClicks(
    private val dialog: LogoffVerifyDialog,
    private val onConfirm: () -> Unit
) : Function2<CommonDialog, LogoffVerifyBinding, Unit> {
    /**
     * The parameter dialog shadows the property: this.dialog is the LogoffVerifyDialog, while
     * plain dialog is the CommonDialog, which only the ivClose, vNext and vLogoff listeners
     * receive.
     */
    override fun invoke(dialog: CommonDialog, binding: LogoffVerifyBinding) {
        // Stored first, because updateViews and each listener line below read viewBinding.
        this.dialog.viewBinding = binding
        this.dialog.updateViews()

        this.dialog.viewBinding.ivClose.setOnClickListener(DispatchClickListener(dialog, 16))
        // vNext and vLogoff both receive onConfirm, with different numbers.
        this.dialog.viewBinding.vNext.setOnClickListener(ChangeValueClickListener(this.dialog, dialog, onConfirm, 2))
        this.dialog.viewBinding.btnVerifyPhone.setOnClickListener(ActionClickListener(this.dialog, 18))
        this.dialog.viewBinding.btnVerifyEmail.setOnClickListener(ClickDispatcher(this.dialog, 17))
        this.dialog.viewBinding.tvSendMailCode.setOnClickListener(SwitchClickListener(this.dialog, 25))
        // Fully qualified, since the ClickHandler imported and used on the next line is a
        // different class.
        this.dialog.viewBinding.tvCountryCode.setOnClickListener(app.action.ClickHandler(this.dialog, 16))
        this.dialog.viewBinding.tvSendPhoneCode.setOnClickListener(ClickHandler(this.dialog, 18))
        this.dialog.viewBinding.vLogoff.setOnClickListener(DialogClickListener(this.dialog, dialog, onConfirm, 1))
    }
}

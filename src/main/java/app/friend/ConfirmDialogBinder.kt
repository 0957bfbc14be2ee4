/*
 * Binds a confirm dialog's two buttons: cancel only dismisses it, while confirm dismisses it and
 * then runs onConfirm.
 */
package app.friend

import androidx.fragment.app.FragmentActivity
import app.binding.EditVolumeFragment
import app.dialog.ViewBindingDialogFragment

class ConfirmDialogBinder(
    private val activity: FragmentActivity,
    private val text: String,
    private val onConfirm: () -> Unit
) : (EditVolumeFragment, ViewBindingDialogFragment) -> Unit {
    override fun invoke(viewBinding: EditVolumeFragment, dialog: ViewBindingDialogFragment) {
        viewBinding.tvCancel.setOnClickListener {
            dialog.dismissAllowingStateLoss()
        }
        viewBinding.tvConfirm.setOnClickListener {
            // Dismissal is requested before the callback, so work started by onConfirm runs after
            // the dialog is told to close.
            dialog.dismissAllowingStateLoss()
            onConfirm.invoke()
        }
    }
}

/*
 * Fills the report-options dialog with one tappable row per ReportReason, in enum declaration
 * order, plus a dismiss button. Each row's listener carries the dialog, activity, title, chosen
 * reason and optional dismiss callback.
 */
package app.friend

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.binding.OptionsDialogBinding
import app.binding.ReasonItemBinding
import app.dialog.ViewBindingDialogFragment
import ui.click.DismissDialogClickListener

internal class OptionsDialogBinder(private val activity: FragmentActivity, private val title: String, private val dismissCallback: (() -> Unit)?) : (OptionsDialogBinding, ViewBindingDialogFragment<*>) -> Unit {

    override fun invoke(binding: OptionsDialogBinding, dialog: ViewBindingDialogFragment<*>) {
        val reasons = ReportReason.values()
        val dialogRef = dialog

        for (reason in reasons) {
            // Passing true for attachToParent adds each row straight into container, so the row
            // binding does not need to be kept.
            val reasonItemBinding = ReasonItemBinding.inflate(LayoutInflater.from(binding.root.context), binding.container, true)
            reasonItemBinding.reasonText.setText(reason.description)
            reasonItemBinding.reasonText.setOnClickListener(DialogItemClickListener(dialogRef, activity, title, reason, dismissCallback))
        }

        binding.dismissButton.setOnClickListener(DismissDialogClickListener(dialogRef, 3))
    }
}

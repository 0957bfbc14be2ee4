/*
 * Callable action that opens a report dialog with one clickable row for each ReportReason.
 * Choosing a row closes the dialog and starts ReportRequest with the stored label, that reason's
 * type and onDismiss. The bottom button only closes the dialog.
 */
package friend.ui

import android.view.LayoutInflater
import app.util2.setDebouncedClickListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding.HeaderTextBinding
import app.ui.binding.RoundButtonBinding2
import app.util2.ViewUtils
import app.dialog.NiceDialogFragment
import kotlinx.coroutines.launch

class ShowDialogAction(private val activity: FragmentActivity, private val label: String, private val onDismiss: () -> Unit) : () -> Unit  {
    override fun invoke() {
        val dialog = NiceDialogFragment.newInstance(RoundButtonBinding2::class.java)
        dialog.configure(EnableBackPressAction.instance)
        dialog.viewCreatedCallback = { viewBinding, dialog ->
            ReportReason.values().forEach { reason ->
                val item = HeaderTextBinding.inflate(LayoutInflater.from(viewBinding.root.context), viewBinding.container, true)
                item.text.setText(reason.description)
                item.text.setDebouncedClickListener {
                    dialog.dismiss()
                    val type = reason.type
                    activity.lifecycleScope.launch {
                        // Runs after dismiss in the activity's lifecycleScope rather than the
                        // dialog's, so closing the dialog does not cancel this coroutine.
                        ReportRequest(activity, label, type, onDismiss)
                    }
                }
            }
            viewBinding.button.setDebouncedClickListener {
                dialog.dismiss()
            }
        }
        dialog.addToActivity(activity)
    }
}

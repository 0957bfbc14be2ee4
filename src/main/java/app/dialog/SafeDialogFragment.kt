/*
 * A DialogFragment base that swallows a bad-token failure on start by dismissing itself, allowing
 * state loss. Once the view exists it sets cancel and dismiss listeners on the dialog. Each
 * listener holds the fragment through a weak reference and forwards to the fragment's own onCancel
 * or onDismiss while the fragment is still reachable.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

open class SafeDialogFragment : DialogFragment() {

    /**
     * Created once for each fragment and reused whenever the dialog's listeners are set.
     */
    val cancelListener = CancelListener(this)
    val dismissListener = DismissListener(this)

    override fun onStart() {
        try {
            super.onStart()
        } catch (e: WindowManager.BadTokenException) {
            // If the dialog window cannot be attached, the fragment is removed instead of letting
            // the exception propagate.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog may be null, for example when the fragment is not shown as a dialog; then no
        // listeners are set.
        dialog?.apply {
            setOnCancelListener(cancelListener)
            setOnDismissListener(dismissListener)
        }
    }

    /**
     * The weak reference keeps this listener from holding the fragment alive; once the fragment is
     * collected, the event is ignored.
     */
    class CancelListener(fragment: SafeDialogFragment) : WeakReference<SafeDialogFragment>(fragment),
        DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            get()?.onCancel(dialog)
        }
    }

    class DismissListener(fragment: SafeDialogFragment) : WeakReference<SafeDialogFragment>(fragment),
        DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface) {
            get()?.onDismiss(dialog)
        }
    }
}

/*
 * Routes the dialog's cancel and dismiss events back to the fragment through weak-reference
 * listeners. A window token failure during start becomes a quiet dismissal.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

/**
 * 通过弱引用转发 Dialog 的取消与消失回调
 */
open class WeakDialogFragment : DialogFragment() {
  /**
   * Created once per fragment and attached to the dialog each time a view is created.
   */
  private val cancelListener = WeakCancelListener(this)
  private val dismissListener = WeakDismissListener(this)
  private class WeakCancelListener(f: WeakDialogFragment?) : WeakReference<WeakDialogFragment?>(f),
    DialogInterface.OnCancelListener {

    // Once the fragment has been collected, get() returns null and the event is dropped.
    override fun onCancel(dialog: DialogInterface) {
      get()?.onCancel(dialog)
    }
  }

  private class WeakDismissListener(f: WeakDialogFragment?) : WeakReference<WeakDialogFragment?>(f),
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
      get()?.onDismiss(dialog)
    }
  }

  override fun onStart() {
    try {
      super.onStart()
    } catch (ex: WindowManager.BadTokenException) {
      // BadTokenException means the dialog window could not be added, so the fragment is dismissed
      // without requiring its state to be unsaved.
      dismissAllowingStateLoss()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val dialog = dialog
    if (dialog != null) {
      // 通过弱引用持有 Fragment，避免内存泄露
      dialog.setOnCancelListener(cancelListener)
      dialog.setOnDismissListener(dismissListener)
    }
  }
}

package loading

import android.app.Activity
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog
import java.util.WeakHashMap

private val dialogs = WeakHashMap<Activity, LoadingDialog>()

/**
 * Shows the activity's loading dialog, which the back key closes only when [cancelable]; a second
 * call while it shows does nothing. A finishing activity gets none. The app's screen bases keep
 * their dialog here too, so whichever form shows it, either form dismisses it.
 */
fun Activity.showLoading(cancelable: Boolean = true) {
    if (isFinishing) return
    val dialog = dialogs.getOrPut(this) { LoadingDialog(this) }
    dialog.setCancelable(cancelable)
    if (!dialog.isShowing) dialog.show()
}

fun Activity.dismissLoading() {
    dialogs.remove(this)?.dismiss()
}

/**
 * The host activity's loading dialog; nothing happens while the fragment is detached.
 */
fun Fragment.showLoading() {
    activity?.showLoading()
}

fun Fragment.dismissLoading() {
    activity?.dismissLoading()
}

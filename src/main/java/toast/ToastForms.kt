package toast

import app.net.toast
import app.ui.ToastUtils2

/** Shows a failed action's message as a toast. */
fun showFailureToast(text: CharSequence?) = ToastUtils2.showError(text)

/** A message and a success toast, in the forms the routed manage page shows them by. */
fun CharSequence?.showMsgToast() = toast()

fun CharSequence?.showSuccessToast() = toast()

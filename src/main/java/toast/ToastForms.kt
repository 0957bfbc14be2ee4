package toast

import app.ui.ToastUtils2

/** Shows a failed action's message as a toast. */
fun showFailureToast(text: CharSequence?) = ToastUtils2.showError(text)

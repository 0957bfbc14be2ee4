package widget

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A prompt with a confirm and a cancel button; only confirm runs an action. */
object PrivacyDialog {
    fun show(context: Context, content: String, confirmText: String, cancelText: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(content)
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .setNegativeButton(cancelText, null)
            .show()
    }
}

package widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** A prompt with a confirm and a cancel button; only confirm runs an action. */
object PrivacyDialog {
    fun show(context: Context, content: String, confirmText: String, cancelText: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(content)
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .setNegativeButton(cancelText, null)
            .show()
    }

    /**
     * The confirm form the screens call from a fragment or an activity. Bit i of [defaults] set leaves
     * argument i (from [title]) at its default: no title, 确定/取消, the flags off, no cancel action.
     */
    @JvmStatic
    fun show(
        host: Any, title: String?, content: String?, confirmText: String?, cancelText: String?, hideCancel: Boolean,
        notCancelable: Boolean, keepOnTouchOutside: Boolean, onCancel: (() -> Unit)?, onConfirm: (() -> Unit)?, defaults: Int
    ) {
        fun given(i: Int) = defaults shr i and 1 == 0
        val builder = AlertDialog.Builder(contextOf(host))
            .setTitle(if (given(0)) title else null)
            .setMessage(content)
            .setPositiveButton((if (given(2)) confirmText else null) ?: "确定") { _, _ -> onConfirm?.invoke() }
            .setCancelable(!(given(5) && notCancelable))
        if (!(given(4) && hideCancel)) {
            builder.setNegativeButton((if (given(3)) cancelText else null) ?: "取消") { _, _ -> if (given(7)) onCancel?.invoke() }
        }
        builder.show().setCanceledOnTouchOutside(!(given(6) && keepOnTouchOutside))
    }

    /** A warning: confirm runs [onPositiveClick]; cancel or back runs [backListener]. */
    fun show(context: Context, warn: String, backListener: () -> Unit, onPositiveClick: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(warn)
            .setPositiveButton("确定") { _, _ -> onPositiveClick() }
            .setNegativeButton("取消") { _, _ -> backListener() }
            .setOnCancelListener { backListener() }
            .show()
    }

    /** An error with one button; closing it, by the button or back, runs [backListener]. */
    fun showError(context: Context, warn: String, backListener: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(warn)
            .setPositiveButton("确定", null)
            .setOnDismissListener { backListener() }
            .show()
    }

    /** The confirm form with every argument given (no defaults). */
    @JvmStatic
    fun showConfirmDialog(
        host: Any, title: String?, content: String?, confirmText: String?, cancelText: String?, hideCancel: Boolean,
        notCancelable: Boolean, keepOnTouchOutside: Boolean, onCancel: (() -> Unit)?, onConfirm: (() -> Unit)?
    ) = show(host, title, content, confirmText, cancelText, hideCancel, notCancelable, keepOnTouchOutside, onCancel, onConfirm, 0)

    /** A list of [options] to pick one from, [checked] marked (none when -1); a pick closes it. */
    @JvmStatic
    @JvmOverloads
    fun showOptions(
        host: Any, options: List<String>, checked: Int, cancelable: Boolean, listener: DialogInterface.OnClickListener, defaults: Int = 0
    ) {
        AlertDialog.Builder(contextOf(host))
            .setSingleChoiceItems(options.toTypedArray(), if (defaults and 2 == 0) checked else -1) { dialog, which ->
                dialog.dismiss()
                listener.onClick(dialog, which)
            }
            .setCancelable(defaults and 4 != 0 || cancelable)
            .show()
    }

    private fun contextOf(host: Any): Context = if (host is Fragment) host.requireContext() else host as Context
}

package app.ui

import android.util.Log
import androidx.annotation.StringRes
import app.net.showResToast
import app.net.showToast

/**
 * Short centred toasts, for code with no fragment or activity at hand. A null text shows nothing.
 * Each name the callers use shows the same toast.
 */
object ToastUtils2 {

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text != null) app.net.showToast(text.toString())
    }

    @JvmStatic
    fun show(@StringRes resId: Int) = showResToast(resId)

    @JvmStatic
    fun showResToast(@StringRes resId: Int) = app.net.showResToast(resId)

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showMessage(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showText(text: CharSequence?) = show(text)

    @JvmStatic
    fun showError(text: CharSequence?) = show(text)

    @JvmStatic
    fun showSuccess(text: CharSequence?) = show(text)

    @JvmStatic
    fun showSuccessToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showWarning(text: CharSequence?) = show(text)

    @JvmStatic
    fun toast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToastMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showRes(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showResource(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showString(@StringRes resId: Int, vararg args: Any) = showResToast(resId, *args)

    @JvmStatic
    fun showTextRes(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showToastRes(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showToastResource(@StringRes resId: Int) = show(resId)

    /**
     * The one-letter name of an android.util.Log level, as log lines show it: V, D, I, W, E, A.
     */
    @JvmStatic
    fun levelName(level: Int): String = when (level) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> level.toString()
    }
}

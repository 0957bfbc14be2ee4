package app.net

import android.view.Gravity
import androidx.annotation.StringRes
import c0.ResourceHelper
import c0.ToastDispatcher
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.f_2
import java.util.IllegalFormatException
import xn.AppContext

fun showResToast(@StringRes resId: Int, vararg args: Any) {
    showToast(ResourceHelper.getString(resId), *args)
}

fun showText(text: CharSequence?) {
    // A null text becomes the string "null" and is shown, not skipped.
    showToast(text.toString())
}

fun showToast(text: String, vararg args: Any) {
    // Empty text is dropped before any formatting.
    if (text.isEmpty())
        return
    var to = ToastUtils().run {
        // Mode follows the theme at each call.
        val toastType = if (AppContext.getThemeHelper().isLightTheme()) "light" else "dark"
        setMode(toastType)
        setGravity(Gravity.CENTER, 0, 0)
        this
    }
    // On a bad format the unformatted text is shown
    val antText: String? = if (args.isNotEmpty()) {
        try {
            String.format(text, *args)
        } catch (e: IllegalFormatException) {
            e.printStackTrace()
            text
        }
    } else {
        text
    }
    val showText = when {
        antText == null -> "toast null"
        // Formatting can still give an empty result, e.g. "%s" with "", shown as "toast nothing".
        antText.isEmpty() -> "toast nothing"
        else -> antText
    }
    ToastDispatcher.runOnUiThread(f_2(to, null, showText, 0))
}

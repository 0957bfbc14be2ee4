/*
 * Shows centered toasts through ToastUtils, styled light or dark from the app's default night
 * mode. Every helper here funnels into showToast, which skips empty text, formats with the given
 * arguments and falls back to the raw text on a bad format.
 */
package app.net

import android.view.Gravity
import androidx.annotation.StringRes
import app.util5.ResUtils as ResourceHelper
import com.blankj.utilcode.util.ToastUtils
import java.util.IllegalFormatException
import androidx.appcompat.app.AppCompatDelegate

fun showResToast(@StringRes resId: Int, vararg args: Any) {
    showToast(ResourceHelper.getString(resId), *args)
}

fun showText(text: CharSequence?) {
    // A null value becomes the text "null" here and is shown as such.
    showToast(text.toString())
}

fun showToast(text: String, vararg args: Any) {
    if (text.isEmpty())
        return
    var to = ToastUtils().run {
        // Only an explicit MODE_NIGHT_YES gives dark, so following the system still gives light.
        val toastType = if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) "light" else "dark"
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
        // Formatting can still yield an empty result, e.g. "%s" with an empty-string argument,
        // which shows "toast nothing".
        antText.isEmpty() -> "toast nothing"
        else -> antText
    }
    to.show(showText)
}

fun toast(text: CharSequence?) {
    showText(text)
}

@JvmName("toastText")
fun CharSequence?.toast() {
    showText(this)
}

fun String.showToast() {
    showToast(this)
}

/*
 * Shows centred toasts styled light or dark to match the current theme, formatting the message
 * with printf-style arguments when any are given.
 */
package app.util5

import android.view.Gravity
import androidx.annotation.StringRes
import bp.DataStoreName
import com.blankj.utilcode.util.ToastUtils
import ip.DFragTitleBar
import app.util5.ResUtils as StringResources
import java.util.IllegalFormatException

fun toastRes(@StringRes strId: Int, vararg args: Any?) {
    showToast(StringResources.getString(strId), *args)
}

/**
 * A null msg becomes the text "null", so it is shown rather than skipped.
 */
fun toast(msg: CharSequence?) {
    showToast(msg.toString())
}

fun showToast(msg: String, vararg args: Any?) {
    if (msg.isEmpty()) return
    val theme: String?
    val title: DFragTitleBar.Theme? = DataStoreName.get().theme
    // With no stored theme, the dark style is used.
    theme = if (title != null && title.isLight()) {
        "light"
    } else {
        "dark"
    }
    val toastUtils = ToastUtils() // 获取 ToastUtils 实例
    toastUtils.setMode(theme) // 设置样式
        .setGravity(Gravity.CENTER, 0, 0) // 设置位置
    var toastMsg = msg
    if (args.isNotEmpty()) {
        try {
            // On a bad format, the unformatted msg is shown.
            toastMsg = String.format(msg, *args)
        } catch (e: IllegalFormatException) {
            e.printStackTrace()
        }
    }
    if (toastMsg.isEmpty()) toastMsg = "toast nothing"
    toastUtils.show(toastMsg)
}

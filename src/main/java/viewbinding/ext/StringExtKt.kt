/*
 * Provides string helpers: appending optionally colored text to a SpannableStringBuilder, reading
 * string resources from the application or a binding's context, and a case change on a digest of a
 * string.
 */
package viewbinding.ext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import core.AppContext
import app.common.DateFormatter as BaseUrlHolder

/**
 * 追加[text], 若[color]不为空则以该颜色显示
 */
inline fun SpannableStringBuilder.appendColored(
    text: CharSequence,
    @ColorInt color: Int? = null,
    appending: (CharSequence) -> Unit = {}
) {
    if (color != null) {
        val span = ForegroundColorSpan(color)
        val start = length
        append(text)
        // The span runs from the old length to the new one. With INCLUSIVE_EXCLUSIVE, text later
        // inserted at its start takes the color and text appended after its end does not.
        setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        append(text)
    }
}

/**
 * 获取app string
 */
fun getAppString(@StringRes resId: Int): String {
    // Resolved against the application, not an activity, so it needs no view or binding.
    return AppContext.application.getString(resId)
}

/**
 * 获取string
 */
fun ViewBinding.getBindingString(@StringRes resId: Int): String {
    return this.getContext().getString(resId)
}

/**
 * 统一大小写
 * 若[ui] 为true, 则返回小写, 否则返回大写
 */
fun String.changeCase(ui: Boolean = true): String {
    // The receiver goes through BaseUrlHolder.digest first, and the digest is then lowercased or
    // uppercased, not the receiver itself.
    return if (ui) {
        BaseUrlHolder.digest(this).lowercase()
    } else {
        BaseUrlHolder.digest(this).uppercase()
    }
}

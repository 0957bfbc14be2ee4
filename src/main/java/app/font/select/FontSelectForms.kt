package app.font.select

import androidx.fragment.app.Fragment
import io.DialogUtils

/** The call forms the font pages use: the loading dialog over a page while a font is copied or removed. */
fun Fragment.showLoadingDialog() = DialogUtils.showLoading(this)

fun Fragment.dismissLoadingDialog() = DialogUtils.hideLoading(this)

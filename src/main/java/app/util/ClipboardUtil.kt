package app.util

import com.blankj.utilcode.util.ClipboardUtils

/** The clipboard, in the form the chat menu's copy calls: utilcode's ClipboardUtils. */
object ClipboardUtil {
    fun copy(text: CharSequence?) = ClipboardUtils.copyText(text)
}

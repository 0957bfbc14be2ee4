package toolkit

import com.blankj.utilcode.util.ClipboardUtils

/** Puts text on the system clipboard. */
object ClipboardUtil {
    fun copy(text: CharSequence?) = ClipboardUtils.copyText(text)
}

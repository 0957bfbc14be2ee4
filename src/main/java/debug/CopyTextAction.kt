package debug

import app.ui.ToastUtils2
import com.blankj.utilcode.util.ClipboardUtils

/** Copies [text] to the clipboard and shows a toast. */
class CopyTextAction(private val text: String) : () -> Unit {
    /**
     * The toast is shown right after the copy, with no check on its result.
     */
    override fun invoke() {
        ClipboardUtils.copyText(text)
        ToastUtils2.showShort("复制成功")
    }
}

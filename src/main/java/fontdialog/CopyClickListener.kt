/*
 * Copies the host's fontName, read at click time rather than at construction, to the clipboard,
 * then shows a translated success toast.
 */
package fontdialog

import i18n.translateText
import app.ui.ToastUtils2
import com.dorvilin.ui.textview.RoundButton
import clipboard.ClipboardUtil

internal class CopyClickListener(
    private val host: FontDownloadState
) : (RoundButton) -> Unit {
    override fun invoke(it: RoundButton) {
        ClipboardUtil.copy(host.fontName)
        ToastUtils2.show(translateText("复制成功"))
    }
}

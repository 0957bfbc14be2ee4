/*
 * Guards the download confirmation with a busy flag held in the companion and shared by all
 * instances. showDownloadConfirm sets the flag before showing the dialog. Cancelling clears it
 * through ResetDownloadFlagAction, and confirming hands off to DownloadDialogLauncher, whose
 * coroutine clears it when it finishes.
 */
package bookstore.dialog

import androidx.fragment.app.Fragment
import app.widget.DialogHelper

class DownloadDialogState(val fragment: Fragment) {
    companion object {
        var isProcessing = false

        /**
         * 弹窗确认下载
         * 
         * @param items 待下载的书籍列表
         * @param onSuccess 成功回调
         */
        fun showDownloadConfirm(dialog: DownloadDialogState, items: List<Pair<String, String>>, onSuccess: (() -> Unit)? = null) {
            // For example, a second tap while the dialog is still open or the download is still
            // running returns silently.
            if (isProcessing) return
            if (items.isEmpty()) return
            isProcessing = true
            DialogHelper.showConfirmDialogFragment(dialog.fragment, message = "确定要下载所选书籍？", onCancel = ResetDownloadFlagAction, onConfirm = DownloadDialogLauncher(dialog, onSuccess, items))
        }

    }
}

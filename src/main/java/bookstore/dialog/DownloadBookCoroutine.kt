/*
 * Queues the given books for download off the main thread, shows a toast saying whether the
 * repository reported success, then runs onComplete. Exceptions propagate to the caller, but
 * finally still clears the download flag so a new confirmation can be shown.
 */
package bookstore.dialog

import app.measurement.ScopeUtils
import app.ui.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadBookCoroutine(dialog: DownloadDialogState, onComplete: (() -> Unit)?, items: List<Pair<String, String>>) {
    ScopeUtils.applyFragmentFullscreen(dialog.fragment, false)
    try {
        val success = withContext(Dispatchers.IO) { fetchDownloadItemsCoroutine(items) } as Boolean
        if (success) ToastUtils2.show("已添加到下载列表中") else ToastUtils2.show("任务添加失败")
        ScopeUtils.notifyFragmentPaused(dialog.fragment)
        onComplete?.invoke()
    } finally {
        DownloadDialogState.isProcessing = false
    }
}

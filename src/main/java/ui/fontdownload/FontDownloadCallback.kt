/*
 * Connects one font download to a progress dialog. Start shows the dialog and progress updates its
 * bar. Finish, cancel or error close it and remove the font's URL from the tracker. On finish, the
 * file path is saved to the reader settings and to the font record before the caller's callback
 * runs.
 */
package ui.fontdownload

import app.reader.ReaderSettings
import app.dialog2.BaseProgressDialog
import app.ui.ToastUtils2
import callback.DownloadCallback
import com.frame.reader.font.bean.FontData
import download.DownloadTask
import java.io.File

class FontDownloadCallback(
    val fontData: FontData,
    val dialog:BaseProgressDialog,
    val tracker:DownloadTracker,
    val callback:(FontData) -> Unit
) :DownloadCallback {
    override fun onFinish(task:DownloadTask, file:File?) {
        // A null file saves an empty path.
        ReaderSettings.saveFont(fontData.font_name, file?.absolutePath ?: "")
        dialog.cancel()
        tracker.downloads.remove(fontData.down_url)
        fontData.local_path = file?.absolutePath
        callback(fontData)

    }

    override fun onProgress(current:Long, total:Long, speed:Float) {
        dialog.max = total.toInt()
        dialog.progress = current.toInt()
    }

    override fun onCancel() {
        dialog.cancel()
        tracker.downloads.remove(fontData.down_url)
    }

    override fun onError(code:Int, msg:String?) {
        dialog.cancel()
        // Only the error path shows a toast; cancelling closes the dialog silently.
        ToastUtils2.show("下载失败")
        tracker.downloads.remove(fontData.down_url)
    }

    override fun onStart() {
        dialog.show()
    }
}

/*
 * The listener of the download engine's replacement (com.dorvilin.base.net.request.OkDownload), as the online font
 * list and the listen dialog's engine download implement it: start, bytes done of the total with the percent, the
 * saved file, an error (HTTP status, or -1 when the transfer failed) and a cancel.
 */
package callback

import download.DownloadTask
import java.io.File

interface DownloadCallback {
    fun onStart()
    fun onProgress(current: Long, total: Long, percent: Float)
    fun onFinish(task: DownloadTask, file: File?)
    fun onError(code: Int, msg: String?)
    fun onCancel()
}

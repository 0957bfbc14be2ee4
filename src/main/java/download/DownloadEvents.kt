/*
 * Output side of a download: the listener gets the bound controller and task through onBind, then
 * lifecycle, progress (status, progress, speed) and result callbacks, where completion and failure
 * both carry a nullable DownloadResult.
 */
package download

import downloadmodel.DownloadInfo
import downloadmodel.DownloadResult
import downloadmodel.DownloadTask

/**
 * 事件输出协议
 */
interface DownloadEvents {
    fun onBind(controller: DownloadController, task: DownloadTask)
    fun onStart()
    fun onProgressUpdate(status: Int, progress: Long, speed: Long)
    fun onPause()
    fun onResume()
    fun onCancel()
    fun onCompleted(result: DownloadResult?)
    fun onFailed(result: DownloadResult?)
    fun onStop()
    fun onFinish()
    fun onStateChanged(state: DownloadTarget, info: DownloadInfo?)
}

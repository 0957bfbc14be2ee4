/*
 * fetch suspends to get a DownloadInfo; start runs a task and reports through the callback.
 */
package download

import downloadmodel.DownloadInfo
import downloadmodel.DownloadTask

/**
 * 下载请求接口。
 */
interface DownloadRequest {
    suspend fun fetch(): DownloadInfo

    fun start(downloadTask: DownloadTask, downloadCallback: DownloadCallback)
}

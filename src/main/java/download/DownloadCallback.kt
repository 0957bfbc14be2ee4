/*
 * Receives progress as downloaded and total counts, then completion or an error.
 */
package download

import downloadmodel.DownloadTask

/**
 * 下载回调接口（进度、完成、错误）。
 */
interface DownloadCallback {
    fun onProgress(downloaded: Long, total: Long)
    fun onComplete(downloadTask: DownloadTask)
    fun onError(throwable: Throwable)
}

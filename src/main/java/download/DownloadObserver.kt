/*
 * Called with the DownloadTask each time an observed task updates.
 */
package download

import downloadmodel.DownloadTask

/**
 * 任务状态观察协议
 */
interface DownloadObserver {
    fun onTaskUpdate(task: DownloadTask)
}

package download

import downloadmodel.DownloadTask

/**
 * 绑定后的控制层协议
 */
interface DownloadController {
    /**
     * 绑定下载任务
     */
    fun attach(task: DownloadTask)

    /**
     * 解绑与清理
     */
    fun detach()
}

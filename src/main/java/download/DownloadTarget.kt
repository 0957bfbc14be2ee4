/*
 * load accepts a nullable DownloadInfo; prepare takes no arguments at all.
 */
package download

import downloadmodel.DownloadInfo

/**
 * 下载目标协议：载入下载信息与准备。
 */
interface DownloadTarget {
    fun load(downloadInfo: DownloadInfo?)

    fun prepare()
}

/*
 * Sets the shared WebDownloadHelper.downloading flag back to false when invoked.
 */
package webdownload

/**
 * 清理下载任务正在处理中标志
 */
object ClearDownloadingFlagAction : () -> Unit {
    override fun invoke() {
        WebDownloadHelper.downloading = false
    }
}

package download

/**
 * 下载状态协议
 */
interface DownloadState {
    /** 是否已完成下载 */
    val isComplete: Boolean

    /** 当前状态码 */
    fun getStatus(): Int
}

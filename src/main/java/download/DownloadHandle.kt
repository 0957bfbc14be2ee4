/*
 * Joins DownloadTarget and DownloadLifecycle, adding destroy and an optional event sink.
 */
package download

/**
 * 句柄协议：统一事件流与控制能力。
 */
interface DownloadHandle : DownloadTarget, DownloadLifecycle {
    fun destroy()

    val events: DownloadEvents?
}

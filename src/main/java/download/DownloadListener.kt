package download

/**
 * What a file download reports (the update screen's APK download, listener.DialogBindingClickListener):
 * bytes done of the total, the saved file's path, or the error.
 */
interface DownloadListener {
    fun onProgress(downloaded: Long, total: Long)
    fun onSuccess(path: String)
    fun onError(e: Throwable?)
}

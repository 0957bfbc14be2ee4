package app.download

/**
 * Events keyed by bookId, from queued through error; onProgress also carries downSize and
 * totalSize.
 */
interface DownloadListener {
    fun onQueued(bookId: String)
    fun onProgress(bookId: String, progress: Int, downSize: Int, totalSize: Int)
    fun onPause(bookId: String)
    fun onResume(bookId: String)
    fun onComplete(bookId: String)
    fun onError(bookId: String)
}

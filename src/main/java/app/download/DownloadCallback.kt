package app.download

/**
 * Three no-argument callbacks for start, finish and cancel; none of them identifies which item
 * they refer to.
 */
interface DownloadCallback {
    fun onStart()
    fun onFinish()
    fun onCancel()
}

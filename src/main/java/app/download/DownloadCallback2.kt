/*
 * Callback contract reporting only whether a download succeeded or failed.
 */
package app.download

interface DownloadCallback2 {
    fun onSuccess()
    fun onError()
}
